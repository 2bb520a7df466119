/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.casebasesearch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.JIFSA.AgentInputs;
import org.JIFSA.Case;
import org.JIFSA.CaseBase;

/**
 * Finds the k cases nearest to given inputs.
 */
public class NearestNeighbourSearch {

    /*! How many cases to find */
    private int m_k;

    /**
     * Constructor
     * @param k how many cases to find
     */
    public NearestNeighbourSearch(int k) {
        m_k = k;
    }

    /**
     * @param caseBase the cases to search
     * @param inputs   what the agent senses now
     * @return at most k cases, nearest first
     */
    public List<Case> findNearest(CaseBase caseBase, AgentInputs inputs) {
        List<Case> cases = new ArrayList<Case>(caseBase.getCases());
        cases.sort(Comparator.comparingDouble(c -> c.distance(inputs)));
        return cases.subList(0, Math.min(m_k, cases.size()));
    }
}
