/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cases that an agent reasons from.
 */
public class CaseBase implements Serializable {

    private static final long serialVersionUID = 1L;

    /*! The cases, in the order added */
    private List<Case> m_cases;

    /**
     * Constructor. The base starts empty.
     */
    public CaseBase() {
        m_cases = new ArrayList<Case>();
    }

    /**
     * Adds a case
     * @param newCase the case to add
     */
    public void addCase(Case newCase) {
        m_cases.add(newCase);
    }

    /**
     * @return the cases, in the order added
     */
    public List<Case> getCases() {
        return m_cases;
    }
}
