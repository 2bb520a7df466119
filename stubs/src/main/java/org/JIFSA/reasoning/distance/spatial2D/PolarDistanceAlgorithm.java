/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.distance.spatial2D;

import org.JIFSA.sensoryItems.Spatial2DObject;

/**
 * The straight-line distance between two objects seen from one point, each given by its
 * distance and direction (in degrees) from that point.
 */
public class PolarDistanceAlgorithm {

    /**
     * @param first  a spatial object
     * @param second another spatial object
     * @return the straight-line distance between them
     */
    public float distance(Spatial2DObject first, Spatial2DObject second) {
        double firstAngle = Math.toRadians(first.getDirection());
        double secondAngle = Math.toRadians(second.getDirection());
        return (float) Math.hypot(
                first.getDistance() * Math.cos(firstAngle) - second.getDistance() * Math.cos(secondAngle),
                first.getDistance() * Math.sin(firstAngle) - second.getDistance() * Math.sin(secondAngle));
    }
}
