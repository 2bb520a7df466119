/*
 * Stand-in for the log parser of the outside RoboCup log server program, which no registry
 * serves: written from this project's calls only.
 */
package org.RCSLogServer.LogParser;

/**
 * Receives the events of a LogParser; each does nothing until overridden.
 */
public class ParsingEventListenerAdapter {

    /**
     * The player's init
     * @param PE the parsing event
     */
    public void ClientInit(ParsingEvent PE) {
    }

    /**
     * The server's answer to the init
     * @param PE the parsing event
     */
    public void ServerInit(ParsingEvent PE) {
    }

    /**
     * A see, hear or sense_body message
     * @param PE the parsing event
     */
    public void Sensing(ParsingEvent PE) {
    }

    /**
     * A see message begins
     * @param PE the parsing event
     */
    public void SeeReceived(ParsingEvent PE) {
    }

    /**
     * A see message has been parsed
     * @param PE the parsing event
     */
    public void SeeParsed(ParsingEvent PE) {
    }

    /**
     * A seen player
     * @param PE the parsing event
     */
    public void Player(ParsingEvent PE) {
    }

    /**
     * A seen goal
     * @param PE the parsing event
     */
    public void Goal(ParsingEvent PE) {
    }

    /**
     * A seen ball
     * @param PE the parsing event
     */
    public void Ball(ParsingEvent PE) {
    }

    /**
     * A seen flag
     * @param PE the parsing event
     */
    public void Flag(ParsingEvent PE) {
    }

    /**
     * A seen line
     * @param PE the parsing event
     */
    public void Line(ParsingEvent PE) {
    }

    /**
     * A catch command
     * @param PE the parsing event
     */
    public void Catch(ParsingEvent PE) {
    }

    /**
     * A dash command
     * @param PE the parsing event
     */
    public void Dash(ParsingEvent PE) {
    }

    /**
     * A kick command
     * @param PE the parsing event
     */
    public void Kick(ParsingEvent PE) {
    }

    /**
     * A turn command
     * @param PE the parsing event
     */
    public void Turn(ParsingEvent PE) {
    }

    /**
     * A turn_neck command
     * @param PE the parsing event
     */
    public void TurnNeck(ParsingEvent PE) {
    }

    /**
     * A hear message
     * @param PE the parsing event
     */
    public void Hear(ParsingEvent PE) {
    }

    /**
     * The end of the log
     */
    public void EoF() {
    }
}
