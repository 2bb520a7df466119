/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import org.JIFSA.reasoning.actionselection.ClosestNeighbourSelection;
import org.JIFSA.reasoning.casebasesearch.NearestNeighbourSearch;

/**
 * A case-based agent: it answers what it senses with the action of the cases nearest to it.
 */
public class Agent {

    /*! The cases the agent reasons from */
    private CaseBase m_caseBase;

    /*! Finds the cases nearest to the inputs */
    private NearestNeighbourSearch m_search;

    /*! Chooses an action from the nearest cases */
    private ClosestNeighbourSelection m_selection;

    /**
     * Constructor
     * @param caseBase  the cases the agent reasons from
     * @param search    finds the cases nearest to the inputs
     * @param selection chooses an action from the nearest cases
     */
    public Agent(CaseBase caseBase, NearestNeighbourSearch search, ClosestNeighbourSelection selection) {
        m_caseBase = caseBase;
        m_search = search;
        m_selection = selection;
    }

    /**
     * @param inputs what the agent senses now
     * @return the action chosen for those inputs, or null when the case base is empty
     */
    public AgentAction senseEnvironment(AgentInputs inputs) {
        return m_selection.selectAction(m_search.findNearest(m_caseBase, inputs));
    }
}
