package org.WelneVia.sensoryItems;

/**
 * A sensory item dealing with ball location
 * 
 *
 */
public class BallFeature extends RoboCupSimulation2DSpatialObject {
    
        private static final long serialVersionUID = -3536120683151314034L;


    /*! The string name of the ball */
    public static String  c_BALL = "RoboCupSimulation.Ball";
    
    /**
     * Constructor.
     */
    public BallFeature() {
        // Every ball is created with the same object name, c_BALL.
        super(c_BALL);

    }
    
        
}
