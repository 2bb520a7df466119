package org.WelneVia.sensoryItems;

/**
 * Feature representing a goal that is on the field 
 * 
 *
 */

public class GoalFeature extends RoboCupSimulation2DSpatialObject {
    private static final long serialVersionUID = -2415392647536412278L;
   /*! The string representing left goal post*/
    public static String c_SIDE_LEFT = "l";
    
    /*! The string representing the right goal post*/
    public static String c_SIDE_RIGHT = "r";
    
    /*! The string representing an unknown goal post*/
    public static String c_SIDE_UNKNOWN = "UNKNOWN";
    
    /*! The string representing the feature */
    public static String c_GOAL = "RoboCupSimulation.Goal";
    
    /* Whether this is the left or right goal post*/
    private String m_side;
    
    /**
     * Constructor
     */
    public GoalFeature() {
        // Every goal is created with the same object name, c_GOAL. The side starts unknown.
        super(c_GOAL);
        m_side = c_SIDE_UNKNOWN;
    }
    
      /**
     * Sets the side of this goal post
     * @param side_input The side to set this goal post to (case-insensitive) -- 
     *      one of c_SIDE_LEFT or c_SIDE_RIGHT
     */
    public void setSide(String side_input){
        if (side_input == null) throw new IllegalArgumentException("Null parameter given.");
        // The side is lowercased before checking, so "L" is accepted and stored as "l".
        side_input = side_input.toLowerCase();

        
        if (side_input.equals(c_SIDE_LEFT) || side_input.equals(c_SIDE_RIGHT)) {
            m_side = side_input;    
        } else {
            throw new IllegalArgumentException("Invalid side given for goal.");
        }
    }
    
    /**
     * Gets the side of this goal
     * @return string representing which side this goal post is
     */
    public String getSide() {
        // This returns a distinct String object that is equal to the stored side.
        return new String(m_side);
    }
    
    
    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return Returns true if *this and object decribe the same thing
     */
    @Override
    public boolean equals(Object object){
        if (this == object) return true;
        if(object == null || !(object instanceof GoalFeature)) return false;
        GoalFeature other = (GoalFeature)object;
        
        if (!super.equals(object)) return false;

        // m_side is never null: the constructor sets it and setSide rejects null.
        return m_side.equals(other.getSide());
    }

}
