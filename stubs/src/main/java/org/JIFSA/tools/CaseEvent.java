/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.tools;

import java.util.ArrayList;
import java.util.EventObject;

import org.JIFSA.AgentAction;
import org.JIFSA.AgentInputs;

/**
 * An event of building cases: it may carry a team name, the actions of a cycle or its inputs.
 */
public class CaseEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /*! The team name carried, or null */
    private String m_teamName;

    /*! The actions carried, or null */
    private ArrayList<AgentAction> m_actions;

    /*! The inputs carried, or null */
    private AgentInputs m_inputs;

    /**
     * Constructor for an event that carries nothing
     * @param source the object that sends the event
     */
    public CaseEvent(Object source) {
        super(source);
    }

    /**
     * Constructor
     * @param source   the object that sends the event
     * @param teamName the team name carried
     */
    public CaseEvent(Object source, String teamName) {
        super(source);
        m_teamName = teamName;
    }

    /**
     * Constructor
     * @param source  the object that sends the event
     * @param actions the actions carried
     */
    public CaseEvent(Object source, ArrayList<AgentAction> actions) {
        super(source);
        m_actions = actions;
    }

    /**
     * Constructor
     * @param source the object that sends the event
     * @param inputs the inputs carried
     */
    public CaseEvent(Object source, AgentInputs inputs) {
        super(source);
        m_inputs = inputs;
    }

    /**
     * @return the team name carried, or null
     */
    public String getTeamName() {
        return m_teamName;
    }

    /**
     * @return the actions carried, or null
     */
    public ArrayList<AgentAction> getActions() {
        return m_actions;
    }

    /**
     * @return the inputs carried, or null
     */
    public AgentInputs getInputs() {
        return m_inputs;
    }
}
