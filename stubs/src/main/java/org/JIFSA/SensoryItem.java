/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import java.io.Serializable;

import org.JIFSA.reasoning.distance.EqualityDistanceAlgorithm;
import org.JIFSA.reasoning.distance.penalty.ConstantPenalty;

/**
 * One item that an agent senses, known by the name of its feature.
 */
public class SensoryItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /*! How two items of one feature name differ, for every item */
    private static EqualityDistanceAlgorithm m_distanceCalculation;

    /*! What an item without a partner costs, for every item */
    private static ConstantPenalty m_penaltyCalculation;

    /*! The name of the feature */
    private String m_featureName;

    /**
     * Constructor
     * @param featureName the name of the feature
     */
    public SensoryItem(String featureName) {
        m_featureName = featureName;
    }

    /**
     * @return the name of the feature
     */
    public String getFeatureName() {
        return m_featureName;
    }

    /**
     * Sets how two items of one feature name differ, for every item
     * @param distance the distance algorithm
     */
    public static void setDistanceCalculation(EqualityDistanceAlgorithm distance) {
        m_distanceCalculation = distance;
    }

    /**
     * Sets what an item without a partner costs, for every item
     * @param penalty the penalty
     */
    public static void setPenaltyDistanceCalculation(ConstantPenalty penalty) {
        m_penaltyCalculation = penalty;
    }

    /**
     * @return the cost of an item without a partner
     */
    public static float penalty() {
        return m_penaltyCalculation.penalty();
    }

    /**
     * @param other an item of the same feature name
     * @return how much this item differs from other
     */
    public float distance(SensoryItem other) {
        return m_distanceCalculation.distance(this, other);
    }

    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return true if object is of the same class and has the same feature name
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || object.getClass() != getClass()) return false;
        return m_featureName.equals(((SensoryItem) object).getFeatureName());
    }
}
