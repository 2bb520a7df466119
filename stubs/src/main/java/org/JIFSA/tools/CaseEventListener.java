/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.tools;

import java.util.EventListener;

/**
 * Listens to the case events of a parser.
 */
public interface CaseEventListener extends EventListener {

    /**
     * The agent is connecting; the event carries its team name
     * @param event the event
     */
    void Connecting(CaseEvent event);

    /**
     * The server has answered the agent's connection
     * @param event the event
     */
    void Connected(CaseEvent event);

    /**
     * Something was sensed before the team name was known
     * @param event the event
     */
    void TeamNameMissing(CaseEvent event);

    /**
     * The actions of a cycle are complete; the event carries them
     * @param event the event
     */
    void GotActions(CaseEvent event);

    /**
     * The inputs of a cycle are complete; the event carries them
     * @param event the event
     */
    void GotInputs(CaseEvent event);

    /**
     * The referee has ended the game
     * @param event the event
     */
    void TimeOver(CaseEvent event);
}
