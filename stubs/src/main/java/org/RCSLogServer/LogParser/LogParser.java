/*
 * Stand-in for the log parser of the outside RoboCup log server program, which no registry
 * serves: written from this project's calls only.
 */
package org.RCSLogServer.LogParser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the soccer server's text protocol, one message a line, as the log of one player's games
 * holds it, and fires an event for each part of it to a listener.
 */
public class LogParser {

    /*! A quoted string, a parenthesis or a plain word */
    private static final Pattern c_TOKEN = Pattern.compile("\"[^\"]*\"|[()]|[^\\s()\"\\x00]+");

    /*! Receives the events */
    private ParsingEventListenerAdapter m_listener;

    /**
     * Constructor
     * @param listener receives the events
     */
    public LogParser(ParsingEventListenerAdapter listener) {
        m_listener = listener;
    }

    /**
     * Parses a log file, one message a line, then fires EoF
     * @param fileName the log file
     * @throws IOException if the file can't be read
     */
    public void parseLogFile(String fileName) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                parseMessage(line);
            }
        }
        m_listener.EoF();
    }

    /**
     * Parses one message; a message of any other kind than the listener's events is skipped
     * @param message the message, such as (see 0 ((b) 10 20))
     */
    public void parseMessage(String message) {
        List<Object> top = read(message);
        if (top.isEmpty() || !(top.get(0) instanceof List)) return;
        List<?> msg = (List<?>) top.get(0);
        String head = String.valueOf(atom(msg, 0));
        switch (head) {
        case "init":
            if (atom(msg, 2) != null) {
                m_listener.ServerInit(new ParsingEvent());
            } else {
                fire(ParsingEventListenerAdapter::ClientInit, "team_name", atom(msg, 1));
            }
            break;
        case "see":
            m_listener.Sensing(new ParsingEvent());
            m_listener.SeeReceived(new ParsingEvent());
            for (Object seen : msg.subList(Math.min(2, msg.size()), msg.size())) {
                if (seen instanceof List && !((List<?>) seen).isEmpty() && ((List<?>) seen).get(0) instanceof List) {
                    parseObject((List<?>) seen);
                }
            }
            m_listener.SeeParsed(new ParsingEvent());
            break;
        case "hear":
            m_listener.Sensing(new ParsingEvent());
            fire(ParsingEventListenerAdapter::Hear, "who", atom(msg, 2), "what", atom(msg, 3));
            break;
        case "sense_body":
            m_listener.Sensing(new ParsingEvent());
            break;
        case "dash":
            fire(ParsingEventListenerAdapter::Dash, "power", atom(msg, 1));
            break;
        case "kick":
            fire(ParsingEventListenerAdapter::Kick, "power", atom(msg, 1), "direction", atom(msg, 2));
            break;
        case "turn":
            fire(ParsingEventListenerAdapter::Turn, "direction", atom(msg, 1));
            break;
        case "turn_neck":
            fire(ParsingEventListenerAdapter::TurnNeck, "neck_angle", atom(msg, 1));
            break;
        case "catch":
            m_listener.Catch(new ParsingEvent());
            break;
        default:
            break;
        }
    }

    /**
     * Fires the event of one seen object, such as ((f p l c) 20 -30)
     * @param seen the object's name followed by its numbers
     */
    private void parseObject(List<?> seen) {
        List<?> name = (List<?>) seen.get(0);
        List<?> numbers = seen.subList(1, seen.size());
        ParsingEvent PE = new ParsingEvent();
        if (numbers.size() == 1) {
            PE.put("direction", atom(numbers, 0));
        } else if (numbers.size() >= 2) {
            PE.put("distance", atom(numbers, 0));
            PE.put("direction", atom(numbers, 1));
        }
        if (numbers.size() >= 4) {
            PE.put("dist_change", atom(numbers, 2));
            PE.put("dir_change", atom(numbers, 3));
        }
        switch (String.valueOf(atom(name, 0)).toLowerCase()) {
        case "b":
            m_listener.Ball(PE);
            break;
        case "g":
            PE.put("name", atom(name, 1));
            m_listener.Goal(PE);
            break;
        case "l":
            PE.put("name", atom(name, 1));
            m_listener.Line(PE);
            break;
        case "p":
            PE.put("team", atom(name, 1));
            PE.put("player_number", atom(name, 2));
            PE.put("goalie", atom(name, 3));
            m_listener.Player(PE);
            break;
        case "f":
            int i = 1;
            if ("p".equals(atom(name, i)) || "g".equals(atom(name, i))) {
                PE.put("Box", atom(name, i++));
            }
            if (atom(name, i) != null && !isNumber(atom(name, i))) {
                PE.put("hp", atom(name, i++));
            }
            if (atom(name, i) != null && !isNumber(atom(name, i))) {
                PE.put("vp", atom(name, i++));
            }
            PE.put("flag_number", atom(name, i));
            m_listener.Flag(PE);
            break;
        default:
            break;
        }
    }

    /**
     * Fires an event made of key and value pairs; a null value is left out
     * @param handler     the listener's method for the event
     * @param keysValues  the keys, each followed by its value
     */
    private void fire(BiConsumer<ParsingEventListenerAdapter, ParsingEvent> handler, String... keysValues) {
        ParsingEvent PE = new ParsingEvent();
        for (int i = 0; i + 1 < keysValues.length; i += 2) {
            PE.put(keysValues[i], keysValues[i + 1]);
        }
        handler.accept(m_listener, PE);
    }

    /**
     * @return the word at index of list, or null if there is none there
     */
    private static String atom(List<?> list, int index) {
        return index < list.size() && list.get(index) instanceof String ? (String) list.get(index) : null;
    }

    /**
     * @return true if word is a number
     */
    private static boolean isNumber(String word) {
        return word.matches("-?[0-9.]+");
    }

    /**
     * Reads a message into nested lists of words; quoted strings lose their quotes
     * @param message the message
     * @return the outermost items of the message
     */
    private static List<Object> read(String message) {
        List<Object> top = new ArrayList<Object>();
        Deque<List<Object>> open = new ArrayDeque<List<Object>>();
        open.push(top);
        Matcher tokens = c_TOKEN.matcher(message);
        while (tokens.find()) {
            String token = tokens.group();
            if (token.equals("(")) {
                List<Object> list = new ArrayList<Object>();
                open.peek().add(list);
                open.push(list);
            } else if (token.equals(")")) {
                if (open.size() > 1) open.pop();
            } else {
                open.peek().add(token.replace("\"", ""));
            }
        }
        return top;
    }
}
