/*
 * Stand-in for the log parser of the outside RoboCup log server program, which no registry
 * serves: written from this project's calls only.
 */
package org.RCSLogServer.LogParser;

import java.util.HashMap;

/**
 * The named values of one parsed event.
 */
public class ParsingEvent {

    /*! The values, by key */
    private HashMap<String, String> m_values = new HashMap<String, String>();

    /**
     * Sets a value; a null value is left out
     * @param key   the key
     * @param value the value, or null
     */
    public void put(String key, String value) {
        if (value != null) m_values.put(key, value);
    }

    /**
     * @param key the key
     * @return the value of key, or null if the event has none
     */
    public String get(String key) {
        return m_values.get(key);
    }

    /**
     * @param key the key
     * @return true if the event has a value for key
     */
    public boolean contains(String key) {
        return m_values.containsKey(key);
    }
}
