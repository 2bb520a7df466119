/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.preprocessing.filters.casebasefilter;

import org.JIFSA.Case;
import org.JIFSA.CaseBase;

/**
 * Drops the cases that hold no action.
 */
public class NoActionsFilter {

    /**
     * @param caseBase the cases to filter
     * @return a new case base with the cases of caseBase that hold an action
     */
    public CaseBase filter(CaseBase caseBase) {
        CaseBase filtered = new CaseBase();
        for (Case current : caseBase.getCases()) {
            if (!current.getActions().isEmpty()) {
                filtered.addCase(current);
            }
        }
        return filtered;
    }
}
