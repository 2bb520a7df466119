/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning;

import java.util.HashMap;

/**
 * The weight of each feature name in a distance; a name never set weighs the default.
 */
public class Weights {

    /*! The weight of a name never set */
    private float m_defaultWeight;

    /*! The weights set, by feature name */
    private HashMap<String, Float> m_weights;

    /**
     * Constructor
     * @param defaultWeight the weight of a name never set
     */
    public Weights(float defaultWeight) {
        m_defaultWeight = defaultWeight;
        m_weights = new HashMap<String, Float>();
    }

    /**
     * Sets the weight of a feature name
     * @param featureName the feature name
     * @param weight      its weight
     */
    public void setWeight(String featureName, float weight) {
        m_weights.put(featureName, weight);
    }

    /**
     * @param featureName the feature name
     * @return its weight, or the default if it was never set
     */
    public float getWeight(String featureName) {
        return m_weights.getOrDefault(featureName, m_defaultWeight);
    }
}
