package org.WelneVia.soccersimactions;

import org.JIFSA.AgentAction;

/****
 * CatchAction encapsulates a player's catch action. It has no parameters.
 *
 */
public class CatchAction extends AgentAction {
    private static final long serialVersionUID = -8992265453873005203L;
    public static String c_CATCH = "RoboCupSimulationSoccer.CATCH";

    public CatchAction() {
        // The action name is the only data; a catch carries no parameters.
        super(CatchAction.c_CATCH);
    }
}
