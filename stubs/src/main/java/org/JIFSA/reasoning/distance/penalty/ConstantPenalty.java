/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.distance.penalty;

/**
 * The cost of a sensory item without a partner: the same constant for every item.
 */
public class ConstantPenalty {

    /*! The cost */
    private float m_penalty;

    /**
     * Constructor
     * @param penalty the cost of an item without a partner
     */
    public ConstantPenalty(float penalty) {
        m_penalty = penalty;
    }

    /**
     * @return the cost of an item without a partner
     */
    public float penalty() {
        return m_penalty;
    }
}
