/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import java.io.Serializable;

/**
 * An action that an agent takes, known by its name.
 */
public class AgentAction implements Serializable {

    private static final long serialVersionUID = 1L;

    /*! The name of the action */
    private String m_name;

    /**
     * Constructor
     * @param name the name of the action
     */
    public AgentAction(String name) {
        m_name = name;
    }

    /**
     * @return the name of the action
     */
    public String getName() {
        return m_name;
    }

    /**
     * Equality operator
     * @param object   Test equality with this action
     * @return true if object is of the same class and has the same name
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || object.getClass() != getClass()) return false;
        return m_name.equals(((AgentAction) object).getName());
    }
}
