/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.actionselection;

import java.util.List;

import org.JIFSA.AgentAction;
import org.JIFSA.Case;
import org.JIFSA.reasoning.actionselection.actionestimation.LastActionEstimate;

/**
 * Chooses the estimated action of the nearest case found.
 */
public class ClosestNeighbourSelection {

    /*! Estimates a case's action */
    private LastActionEstimate m_estimate;

    /**
     * Constructor
     * @param estimate estimates a case's action
     */
    public ClosestNeighbourSelection(LastActionEstimate estimate) {
        m_estimate = estimate;
    }

    /**
     * @param nearest the cases found, nearest first
     * @return the estimate of the first, or null if none was found
     */
    public AgentAction selectAction(List<Case> nearest) {
        return nearest.isEmpty() ? null : m_estimate.estimate(nearest.get(0));
    }
}
