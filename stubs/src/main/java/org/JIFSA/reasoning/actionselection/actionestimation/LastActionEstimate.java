/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.actionselection.actionestimation;

import java.util.List;

import org.JIFSA.AgentAction;
import org.JIFSA.Case;

/**
 * Estimates a case's action as the last action taken in it.
 */
public class LastActionEstimate {

    /**
     * @param chosen a case
     * @return its last action, or null if it holds none
     */
    public AgentAction estimate(Case chosen) {
        List<AgentAction> actions = chosen.getActions();
        return actions.isEmpty() ? null : actions.get(actions.size() - 1);
    }
}
