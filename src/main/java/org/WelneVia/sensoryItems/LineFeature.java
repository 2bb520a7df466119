package org.WelneVia.sensoryItems;

/**
 * Feature representing a line that bounds the field
 * 
 *
 */

public class LineFeature extends RoboCupSimulation2DSpatialObject {
    private static final long serialVersionUID = 6324051278164719340L;
    /*! The string representing the left line */
    public static String c_LOCATION_LEFT = "l";
    
    /*! The string representing the right line */
    public static String c_LOCATION_RIGHT = "r";
    
    /*! The string representing the top line */
    public static String c_LOCATION_TOP = "t";
    
    /*! The string representing the bottom line */
    public static String c_LOCATION_BOTTOM = "b";
    
    /*! The string representing an unknown line */
    public static String c_LOCATION_UNKNOWN = "UNKNOWN";
    
    /*! The string representing the feature */
    public static String c_LINE = "RoboCupSimulation.Line";
    
    /* Which line of the field this is */
    private String m_location;
    
    /**
     * Constructor
     */
    public LineFeature() {
        // Every line is created with the same object name, c_LINE. The location starts unknown.
        super(c_LINE);
        m_location = c_LOCATION_UNKNOWN;
    }
    
    /**
     * Sets which line of the field this is
     * @param location One of c_LOCATION_LEFT, c_LOCATION_RIGHT, c_LOCATION_TOP or
     *      c_LOCATION_BOTTOM
     */
    public void setLocation(String location) {
        if (location == null) throw new IllegalArgumentException("Null parameter given.");
        
        if (location.equals(c_LOCATION_LEFT) || location.equals(c_LOCATION_RIGHT) ||
            location.equals(c_LOCATION_TOP) || location.equals(c_LOCATION_BOTTOM)) {
            m_location = location;
        } else {
            throw new IllegalArgumentException("Invalid location given for line.");
        }
    }
    
    /**
     * Gets which line of the field this is
     * @return string representing the location of this line
     */
    public String getLocation() {
        return m_location;
    }
    
    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return Returns true if *this and object decribe the same thing
     */
    @Override
    public boolean equals(Object object){
        if (this == object) return true;
        if(object == null || !(object instanceof LineFeature)) return false;
        LineFeature other = (LineFeature)object;
        
        if (!super.equals(object)) return false;

        return m_location.equals(other.getLocation());
    }

}
