/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.sensoryItems;

import org.JIFSA.SensoryItem;
import org.JIFSA.reasoning.distance.spatial2D.PolarDistanceAlgorithm;

/**
 * A sensory item seen at a distance and a direction (in degrees) from the agent.
 */
public class Spatial2DObject extends SensoryItem {

    private static final long serialVersionUID = 1L;

    /*! How two spatial objects differ, for every spatial object */
    private static PolarDistanceAlgorithm m_spatialDistanceCalculation;

    /*! The distance from the agent */
    private float m_distance;

    /*! The direction from the agent, in degrees */
    private float m_direction;

    /**
     * Constructor
     * @param name the name of the feature
     */
    public Spatial2DObject(String name) {
        super(name);
        m_distance = 0;
        m_direction = 0;
    }

    /**
     * Sets how two spatial objects differ, for every spatial object
     * @param distance the distance algorithm
     */
    public static void setDistanceCalculation(PolarDistanceAlgorithm distance) {
        m_spatialDistanceCalculation = distance;
    }

    /**
     * @param distance the distance from the agent
     */
    public void setDistance(float distance) {
        m_distance = distance;
    }

    /**
     * @return the distance from the agent
     */
    public float getDistance() {
        return m_distance;
    }

    /**
     * @param direction the direction from the agent, in degrees
     */
    public void setDirection(float direction) {
        m_direction = direction;
    }

    /**
     * @return the direction from the agent, in degrees
     */
    public float getDirection() {
        return m_direction;
    }

    /**
     * @param other an item of the same feature name
     * @return how much this item differs from other, by place when other is spatial too
     */
    @Override
    public float distance(SensoryItem other) {
        if (other instanceof Spatial2DObject) {
            return m_spatialDistanceCalculation.distance(this, (Spatial2DObject) other);
        }
        return super.distance(other);
    }

    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return true if object is the same feature seen at the same distance and direction
     */
    @Override
    public boolean equals(Object object) {
        if (!super.equals(object)) return false;
        Spatial2DObject other = (Spatial2DObject) object;
        return m_distance == other.getDistance() && m_direction == other.getDirection();
    }
}
