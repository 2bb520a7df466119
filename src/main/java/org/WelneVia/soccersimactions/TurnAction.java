package org.WelneVia.soccersimactions;

import org.JIFSA.AgentAction;

/**
 * TurnAction is an action that allows Player objects to turn around. The main
 * constructor of TurnAction requires a parameter: angle which is the degree in
 * which the player turns. Default is 0 (no turn).
 * 
 * 
 */
public class TurnAction extends AgentAction {
	private static final long serialVersionUID = 5171388549910183996L;
	public static String c_TURN = "RoboCupSimulationSoccer.TURN";

	private float m_angle;

	/**
	 * Default constructor for TurnAction. The angle is 0.
	 */
	public TurnAction() {
		super(TurnAction.c_TURN);
		m_angle = 0;
	}

	/**
	 * Initializes a turn action with a specified angle.
	 * 
	 * @param angle
	 *            - the degree in which the player turns
	 */
	public TurnAction(float angle) {
		super(TurnAction.c_TURN);
		m_angle = angle;
	}

	/**
	 * Gets the angle in which this TurnAction turns
	 * 
	 * @return float, angle
	 */
	public float getTurnAngle() {
		return m_angle;
	}

	/**
	 * Turns are equal only when the parent check passes and the angles match exactly, with no
	 * wrapping, so 180 and -180 degrees differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		else if (obj == null || obj instanceof TurnAction == false) {
			return false;
		} else {
			TurnAction otherAction = (TurnAction) obj;
			if (!super.equals(otherAction)) {
				return false;
			} else {
				return (m_angle == otherAction.getTurnAngle());
			}
		}
	}
}
