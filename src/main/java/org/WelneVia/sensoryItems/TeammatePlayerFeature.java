package org.WelneVia.sensoryItems;

/**
 * A sensory item dealing with teammate players 
 * 
 *
 */
public class TeammatePlayerFeature extends PlayerFeature {
    
        private static final long serialVersionUID = -5384223708742262893L;

        /*! The string representation of a teammate */
        public static String c_TEAMMATE = "RoboCupSimulation.Teammate";
        
        /**
         * Constructor
         */
        public TeammatePlayerFeature() {
                // All teammates share the name c_TEAMMATE. The parser chooses this class when the
                // team name matches.
                super(c_TEAMMATE);
        }

}
