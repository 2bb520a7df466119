package org.WelneVia.sensoryItems;

import org.JIFSA.sensoryItems.Spatial2DObject;

/**
 * Representation of a spatial object in the RoboCup environment
 * 
 *
 */
public class RoboCupSimulation2DSpatialObject extends Spatial2DObject {
    private static final long serialVersionUID = 8192421539572833570L;

        /*! Represents local perspective change in distance */
    private float m_distanceChange;
    
    /*! Represents local perspective change in direction */
    private float m_directionChange;
    
  
    
    /** 
     * Constructor
     * @param obj_name the name of the object
     */
    public RoboCupSimulation2DSpatialObject(String obj_name) {
        super(obj_name);
        // Both changes stay 0 unless set. The parser sets each one only when the event contains
        // it.
        m_distanceChange = 0;
        m_directionChange = 0;
    }
    
    /**
     * Sets the change in distance
     * @param dist_change the change in distance
     */
    public void setDistanceChange(float dist_change){
        m_distanceChange = dist_change;
    }
    /**
     * Sets the change in direction
     * @param dir_change the change in direction
     */
    public void setDirectionChange(float dir_change) {
        m_directionChange = dir_change;
    }
    
    /**
     * @return the change in distance
     */
    public float  getDistanceChange(){
        return m_distanceChange;
    }
    /**
     * @return the change in direction
     */
    public float getDirectionChange() {
        return m_directionChange;
    }
    
    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return Returns true if *this and object decribe the same thing
     */
    @Override
    public boolean equals(Object object){
        if(this == object) return true;
        // Subclass instances pass this test. Each subclass adds its own checks after calling this
        // method.
        if ( object == null || !(object instanceof RoboCupSimulation2DSpatialObject)) return false;
        
        RoboCupSimulation2DSpatialObject other = (RoboCupSimulation2DSpatialObject)object;
        if(!super.equals(object)) return false;

        // The change values must match exactly, after the base class comparison has passed.
        return (m_directionChange == other.getDirectionChange() &&
            m_distanceChange == other.getDistanceChange());
    }


}
