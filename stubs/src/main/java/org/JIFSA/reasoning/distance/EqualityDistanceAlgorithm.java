/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.distance;

import org.JIFSA.SensoryItem;

/**
 * The distance between two sensory items: 0 when they are equal, 1 otherwise.
 */
public class EqualityDistanceAlgorithm {

    /**
     * @param first  a sensory item
     * @param second another sensory item
     * @return 0 if they are equal, 1 otherwise
     */
    public float distance(SensoryItem first, SensoryItem second) {
        return first.equals(second) ? 0 : 1;
    }
}
