package org.WelneVia.sensoryItems;

/**
 * A sensory item dealing with players of unknown team
 * 
 *
 */
public class UnknownPlayerFeature extends PlayerFeature {
    
        private static final long serialVersionUID = -3924380833818507991L;

        /*! The string representation of an unknown player */
        public static String c_UNKNOWNPLAYER = "RoboCupSimulation.UnknownPlayer";
        
        /**
         * Constructor
         */
        public UnknownPlayerFeature() {
                // All players seen without a team share the name c_UNKNOWNPLAYER.
                super(c_UNKNOWNPLAYER);
        }

}
