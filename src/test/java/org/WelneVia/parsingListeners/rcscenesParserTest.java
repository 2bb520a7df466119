/*
 * Feeds log lines one at a time through a LogParser into a rcscenesParser, then signals the end of
 * the log. The test class itself listens and records every inputs, actions and time-over event in
 * order. The tests then check how players, flags, goals and lines are read from a see, which
 * actions are grouped with which see, and which hear ends the game.
 */
package org.WelneVia.parsingListeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.JIFSA.AgentAction;
import org.JIFSA.AgentInputs;
import org.JIFSA.SensoryItem;
import org.JIFSA.tools.CaseEvent;
import org.JIFSA.tools.CaseEventListener;
import org.RCSLogServer.LogParser.LogParser;
import org.WelneVia.sensoryItems.FlagFeature;
import org.WelneVia.sensoryItems.GoalFeature;
import org.WelneVia.sensoryItems.LineFeature;
import org.WelneVia.sensoryItems.OpponentPlayerFeature;
import org.WelneVia.sensoryItems.PlayerFeature;
import org.WelneVia.sensoryItems.TeammatePlayerFeature;
import org.WelneVia.sensoryItems.UnknownPlayerFeature;
import org.WelneVia.soccersimactions.KickAction;
import org.WelneVia.soccersimactions.TurnAction;
import org.junit.Test;

/**
 * The rules by which rcscenesParser turns the log parser's events into case events.
 */
public class rcscenesParserTest implements CaseEventListener
{
    /**
     * JUnit makes a new instance for each test, so these records start empty in each one; they
     * still build up across several parse calls within a test.
     */
    private List<AgentInputs> m_inputs = new ArrayList<AgentInputs>();
    private List<List<AgentAction>> m_actions = new ArrayList<List<AgentAction>>();
    private int m_timeOvers = 0;

    /** Runs log lines through the log parser into a rcscenesParser of the given team. */
    private void parse(String teamName, String... lines)
    {
        rcscenesParser parser = new rcscenesParser(teamName);
        parser.addCEListener(this);
        LogParser logParser = new LogParser(parser);
        for (String line : lines)
            logParser.parseMessage(line);
        // The end of the log delivers the actions of the last cycle, which no later see would
        // close.
        parser.EoF();
    }

    private SensoryItem seen(String featureName, int index)
    {
        // Every test here reads only the first see's inputs.
        return m_inputs.get(0).getSensoryItems(featureName).get(index);
    }

    @Test
    public void playersAreToldByTheLogsTeamName()
    {
        // The team given is Nobody, but the log's init names Carleton, so Carleton players count
        // as teammates.
        parse("Nobody", "(init Carleton (version 9))",
                "(see 0 ((p \"Carleton\" 2) 10 20) ((p \"Others\" 1 goalie) 30 -10 1 2) ((p) 7))");

        PlayerFeature teammate = (PlayerFeature) seen(TeammatePlayerFeature.c_TEAMMATE, 0);
        PlayerFeature opponent = (PlayerFeature) seen(OpponentPlayerFeature.c_OPPONENT, 0);
        PlayerFeature unknown = (PlayerFeature) seen(UnknownPlayerFeature.c_UNKNOWNPLAYER, 0);
        assertEquals(2, teammate.getUniformNumber());
        assertEquals(10, teammate.getDistance(), 0);
        assertEquals(20, teammate.getDirection(), 0);
        assertFalse(teammate.isGoalie());
        assertTrue(opponent.isGoalie());
        // With four numbers, the third and fourth are the distance change and direction change.
        assertEquals(1, opponent.getDistanceChange(), 0);
        assertEquals(2, opponent.getDirectionChange(), 0);
        assertEquals(PlayerFeature.c_UNIFORM_DEFAULT, unknown.getUniformNumber());
        // A player seen with only a direction keeps the default uniform number.
        assertEquals(7, unknown.getDirection(), 0);
    }

    @Test
    public void numberedFlagsAreOutOfBounds()
    {
        parse("Carleton", "(see 0 ((f t l 20) 10 20) ((f p l c) 5 6) ((g r) 50 10) ((l b) 45 80))");

        FlagFeature numbered = (FlagFeature) seen(FlagFeature.c_FLAG, 0);
        FlagFeature box = (FlagFeature) seen(FlagFeature.c_FLAG, 1);
        assertTrue(numbered.isOutOfBounds());
        assertEquals(20, numbered.getFlagNumber());
        assertEquals("t", numbered.getHorizontalPosition());
        assertEquals("l", numbered.getVerticalPosition());
        assertFalse(box.isOutOfBounds());
        assertEquals(FlagFeature.c_PENALTY_BOX, box.getBox());
        assertEquals("c", box.getVerticalPosition());
        assertEquals("r", ((GoalFeature) seen(GoalFeature.c_GOAL, 0)).getSide());
        assertEquals("b", ((LineFeature) seen(LineFeature.c_LINE, 0)).getLocation());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownLineIsRefused()
    {
        // A line location outside l, r, t and b is refused by LineFeature.setLocation, and the
        // exception comes out of parse.
        parse("Carleton", "(see 0 ((l x) 45 80))");
    }

    @Test
    public void eachCycleThatSawGetsTheActionsThatFollowIt()
    {
        parse("Carleton", "(dash 10)", "(see 0 ((b) 10 0))", "(kick 80 30)", "(see 1)", "(turn 5)",
                "(see 2 ((b) 12 5))", "(turn 30)");

        // The dash before the first see and the turn after the see of nothing are dropped; the
        // last cycle's actions come at the end of the log.
        assertEquals(Arrays.asList(Arrays.asList(new KickAction(80, 30)), Arrays.asList(new TurnAction(30))),
                m_actions);
        // All three sees give inputs, the empty see 1 included, even though only two action lists
        // are sent.
        assertEquals(3, m_inputs.size());
    }

    @Test
    public void onlyTheRefereesTimeOverEndsTheGame()
    {
        // Neither a time_over heard from self nor a play_on from the referee counts.
        parse("Carleton", "(hear 10 self time_over)", "(hear 10 referee play_on)");
        assertEquals(0, m_timeOvers);
        // A new parser is used, but the count lives in this listener and carries on from zero.
        parse("Carleton", "(hear 10 referee time_over)");
        assertEquals(1, m_timeOvers);
    }

    public void GotInputs(CaseEvent event)
    {
        m_inputs.add(event.getInputs());
    }

    public void GotActions(CaseEvent event)
    {
        m_actions.add(event.getActions());
    }

    public void TimeOver(CaseEvent event)
    {
        m_timeOvers++;
    }

    public void Connecting(CaseEvent event)
    {
    }

    public void Connected(CaseEvent event)
    {
    }

    public void TeamNameMissing(CaseEvent event)
    {
    }
}
