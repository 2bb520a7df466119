package org.WelneVia.sensoryItems;

/**
 * A sensory item for a flag on the field
 * 
 *
 */
public class FlagFeature extends RoboCupSimulation2DSpatialObject {
    
        private static final long serialVersionUID = 3877696748585175328L;

    /*! The string representation */
   public static String  c_FLAG = "RoboCupSimulation.Flag";
   
   /*! Holds the string that represents no box related with the flag */
   public static String c_NO_BOX = "No Box";
   
   /*! Holds the string that represents the penalty box side of flag */
   public static String c_PENALTY_BOX = "p";
   
   /*! Holds the string that represents the goalie box side of flag */
   public static String c_GOAL_BOX = "g";
   
   /*! Holds a value for when a flag object is not associated with a
    * flag number */
   public static final int c_NO_NUMBER = -1;

   /*! A string describing the position of this flag as unknown */
   public static String c_UNKNOWN_POSITION = "Unknown";
   
   /*! A string symbolizing the left part of the horizontal range */
   public static String c_LEFT = "l";
   
   /*! A string symbolizing the right part of the horizontal range */
   public static String c_RIGHT = "r";
   
   /*! A string symbolizing the center part of the horizontal range */
   public static String c_CENTER = "c";

   /*! A string symbolizing the top part of the vertical range */
   public static String c_TOP = "t";
   
   /*! A string symbolizing the bottom part of the vertical range */
   public static String c_BOTTOM = "b";

   /*! True when this flag is on the line */
   private boolean m_outOfBounds;
   
   /*! The yardage number of this flag */
   private int m_flagNumber;
   
   /*! The side of the box on which this flag is located */
   private String m_box;
   
   /*! The horizontal position of this flag. */
   private String m_horizontal;
   
   /*! The vertical position of this flag. */
   private  String m_vertical;
   
   /**
     * Constructor
     */
    public FlagFeature() {
        // These defaults mean "not parsed". Since equals compares them, an unset field matches
        // only another unset one.
        super(c_FLAG);
        m_outOfBounds = false;
        m_flagNumber = c_NO_NUMBER;
        m_box = c_NO_BOX;
        m_horizontal = c_UNKNOWN_POSITION;
        m_vertical = c_UNKNOWN_POSITION;
    }
    
     /**
       * Sets the horizontal position of the flag
       * @param horizontal    One of "l", "r", "c", "t", "b"
       */
    public void setHorizontalPosition(String horizontal){
        // The null check runs first so that equals below cannot throw NullPointerException. It
        // also keeps m_horizontal non-null for equals.
        if (horizontal == null) throw new IllegalArgumentException("Horizonal position of a flag set to a null value.");
        // This accepts the same five letters as the vertical setter. c_UNKNOWN_POSITION is
        // rejected, so the default cannot be restored once changed.
        if (horizontal.equals(c_LEFT) ||
            horizontal.equals(c_RIGHT) ||
            horizontal.equals(c_CENTER) ||
            horizontal.equals(c_TOP) ||
            horizontal.equals(c_BOTTOM)) m_horizontal = horizontal;
        else
            throw new IllegalArgumentException("Horizonal position of a flag set to an invalid value: " + horizontal);    
    }
   
    /**
       * Returns the horizontal position of the flag
       * @return  the horizontal position, or c_UNKNOWN_POSITION if not set
       */
    public String  getHorizontalPosition()
    {
        return m_horizontal;
    }
      
     /**
       * Sets the vertical position of the flag
       * @param vertical   One of "t", "b", "c", "l", "r"
       */
    public void setVerticalPosition(String vertical)
    {
        // A null is rejected here, which keeps m_vertical non-null for equals.
        if (vertical == null) throw new IllegalArgumentException("Vertical position of a flag set to a null value.");
         // c_UNKNOWN_POSITION is rejected here, just like in the horizontal setter.
         if (
            vertical.equals(c_TOP) ||
            vertical.equals(c_BOTTOM) ||
            vertical.equals(c_CENTER) ||
            vertical.equals(c_LEFT) ||
            vertical.equals(c_RIGHT)
         ) 
            m_vertical = vertical;
        else
            throw new IllegalArgumentException("Vertical position of a flag set to an invalid value: " + vertical);  
    }
    
    /**
       * Returns the vertical position of the flag
       * @return the vertical position, or c_UNKNOWN_POSITION if not set
       */
     public String getVerticalPosition(){
        return m_vertical;
    }
    
    /**
       * Sets whether the flag's position is on the line
       * @param set_val Value to set.  True if the flag is on a sideline.
       */
    public void setOutOfBounds(boolean set_val) {
        // This is independent of the flag number. The parser sets both together.
        m_outOfBounds = set_val;
    }
    
    /**
       * Indicates whether the flag's position is on the line
       * @return Value of m_outOfBounds, which is true if the flag is on a sideline.
       */
    public boolean isOutOfBounds() {
        return m_outOfBounds;
    }
    
    /**
       * Sets the yardage number associated with the flag
       * @param num_val   The number
       */
    public void setFlagNumber(int num_val) {
        // There is no range check, so any int, including c_NO_NUMBER, is stored.
        m_flagNumber = num_val;
    }
    
    /**
       * Returns the yardage number associated with the flag
       * @return the yardage number, or c_NO_NUMBER if none was set
       */
    public int getFlagNumber() {
        return m_flagNumber;
    }
    
    /**
       * Sets which side of the goal box the flag is associated with
       * @param box_val One of "g" for goal box, "p" for penalty box
       */
    public void setBox(String box_val){
        if (box_val == null) throw new IllegalArgumentException("Box location of a flag set to a null value.");
        // Only g or p is accepted. c_NO_BOX is set only by the constructor.
        if (box_val.equals(c_GOAL_BOX) || box_val.equals(c_PENALTY_BOX)) {
            m_box = box_val;
        } else {
            throw new IllegalArgumentException("Box location of a flag set to an invalid value: " + box_val);
        } 
    }
    
    /**
       * Returns which side of the goal box the flag is associated with
       * @return One of "g" for goal box, "p" for penalty box, or c_NO_BOX
       */
    public String  getBox()
    {
        return m_box;
    }
    
    /**
     * Equality operator
     * @param object    Test equality with this item
     * @return Returns true if *this and object decribe the same thing
     */
    @Override
    public boolean equals(Object object){
        if (this == object) return true;
        if (object == null || !(object instanceof FlagFeature)) return false;
        
        FlagFeature other = (FlagFeature)object;
        
        // super.equals compares the change fields and whatever Spatial2DObject compares.
        if(!super.equals(other)) return false;
        // The string fields are never null, because the constructor sets them and the setters
        // reject null.
        return (m_outOfBounds == other.isOutOfBounds() &&
                m_flagNumber == other.getFlagNumber() &&
                m_horizontal.equals(other.getHorizontalPosition()) &&
                m_vertical.equals(other.getVerticalPosition()) &&
                m_box.equals(other.getBox()));
    }
    
}
