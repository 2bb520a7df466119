package org.WelneVia.sensoryItems;

/**
 * Representation of a generic player feature
 * 
 *
 */
public class PlayerFeature extends RoboCupSimulation2DSpatialObject {
    
        private static final long serialVersionUID = -2584431565607613947L;
    
    /*! direction of the player's body */
    private float m_bodyDirection;
    
    /*! direction of the player's head */
    private float m_headDirection;
    
    /*! whether this player is supposed 
    to be the goalie */
    private boolean m_isGoalie;
    
    /*! The player's uniform number */
    
    private int m_uniformNumber;
    
    /*! Value describing the uniform number as unknown */
    public static final int c_UNIFORM_DEFAULT = -1;
    
    
    /**
     * Constructor
     * @param name  the name of the player
     */
    public PlayerFeature(String name) {
        super(name);
        // A default of 0 cannot be told apart from a parsed direction of 0.
        m_bodyDirection = 0;
        m_headDirection = 0;
        // c_UNIFORM_DEFAULT (-1) marks the number as unknown until setUniformNumber is called.
        m_uniformNumber = c_UNIFORM_DEFAULT;
        m_isGoalie = false;
        
    }
    
    /**
    Returns the direction this player's body is facing,
    relative to the observing agent.
    */
    public float getBodyDirection() {
        return m_bodyDirection;
    }

    /**
      * Sets the body's relative direction to the supplied value.
    */
    public void setBodyDirection(float bodyDir) {
        m_bodyDirection = bodyDir;
    }
    
    /**
    Returns the direction this player's head is facing,
    relative to the observing agent.
    */
    public float getHeadDirection() {
        return m_headDirection;
    }

    /**
      * Sets the head's relative direction to the supplied value.
    */
    public void setHeadDirection(float headDir) {
        m_headDirection = headDir;
    }

    /**
     * Specifies whether this object is an observed goalie
     * @return True if this object is the goalie from the 
     *  perspective of this object.
     */
    public boolean isGoalie() {
        return m_isGoalie;
    }
    
    /**
     * Sets whether this objects is a goalie
     * @param val Whether the object should be considered a goalie
     */
    
    public void setIsGoalie(boolean val){
        m_isGoalie = val;
    }
    
    /**
      * Returns the player's uniform number, or c_UNIFORM_DEFAULT
      * if it is unknown.
      */ 
    public int getUniformNumber() {
        return m_uniformNumber;
    }

    /**
      * Sets the player's uniform number.
    */
    public void setUniformNumber(int uniform) {
        // There is no range check, so any int is stored, including c_UNIFORM_DEFAULT.
        m_uniformNumber = uniform;    
    }
    
    /**
     * Equality operator
     * @param object   Test equality with this item
     * @return Returns true if *this and object decribe the same thing
     */
    @Override
    public boolean equals(Object object){
        if (this == object) return true;
        // Any PlayerFeature subclass passes this test; what tells teammate from opponent is left
        // to super.equals.
        if (object == null || !(object instanceof PlayerFeature)) return false;
        
        PlayerFeature other = (PlayerFeature)object;
        if (!super.equals(object)) return false;
        // Floats are compared with ==, so directions must match exactly, not within a tolerance.
        return (m_bodyDirection == other.getBodyDirection() &&
            m_headDirection == other.getHeadDirection() &&
            m_isGoalie == other.isGoalie() &&
            m_uniformNumber == other.getUniformNumber());
    }
}
