/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * What an agent sensed at one time: its sensory items, kept by feature name in the order added.
 */
public class AgentInputs implements Serializable {

    private static final long serialVersionUID = 1L;

    /*! The items of each feature name, in the order added */
    private LinkedHashMap<String, List<SensoryItem>> m_items;

    /*! The number of items held */
    private int m_numberItems;

    /**
     * Constructor. The inputs start empty.
     */
    public AgentInputs() {
        m_items = new LinkedHashMap<String, List<SensoryItem>>();
        m_numberItems = 0;
    }

    /**
     * Adds a sensory item
     * @param item the item to add
     */
    public void addSensoryItem(SensoryItem item) {
        m_items.computeIfAbsent(item.getFeatureName(), name -> new ArrayList<SensoryItem>()).add(item);
        m_numberItems++;
    }

    /**
     * @return the number of sensory items held
     */
    public int getNumberSensoryItems() {
        return m_numberItems;
    }

    /**
     * @return the feature names of the items held
     */
    public Set<String> getFeatureNames() {
        return m_items.keySet();
    }

    /**
     * @param featureName a feature name
     * @return the items of that feature name in the order added, empty if there are none
     */
    public List<SensoryItem> getSensoryItems(String featureName) {
        return m_items.getOrDefault(featureName, new ArrayList<SensoryItem>());
    }
}
