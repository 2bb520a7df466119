package org.WelneVia.sensoryItems;

/**
 * A sensory item dealing with opponent players 
 * 
 *
 */
public class OpponentPlayerFeature extends PlayerFeature {
    
        private static final long serialVersionUID = -106411452138256596L;


        /*! The string representation of an opponent */
        public static String c_OPPONENT = "RoboCupSimulation.Opponent";
        
        /**
         * Constructor
         */
        public OpponentPlayerFeature() {
                // All opponents share the name c_OPPONENT. The parser picks this class when the
                // seen team differs.
                super(c_OPPONENT);
        }

}
