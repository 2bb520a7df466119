/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA;

import java.io.Serializable;
import java.util.List;

import org.JIFSA.reasoning.distance.globaldistance.OrderIndexMatchingAlgorithm;

/**
 * One case: what the agent sensed and the actions it took on it.
 */
public class Case implements Serializable {

    private static final long serialVersionUID = 1L;

    /*! How the inputs of two cases differ, for every case */
    private static OrderIndexMatchingAlgorithm m_globalDistanceCalculation;

    /*! What the agent sensed */
    private AgentInputs m_inputs;

    /*! The actions taken on those inputs, in order */
    private List<AgentAction> m_actions;

    /**
     * Constructor
     * @param inputs  what the agent sensed
     * @param actions the actions taken on those inputs, in order
     */
    public Case(AgentInputs inputs, List<AgentAction> actions) {
        m_inputs = inputs;
        m_actions = actions;
    }

    /**
     * Sets how the inputs of two cases differ, for every case
     * @param distance the global distance algorithm
     */
    public static void setGlobalDistanceCalculation(OrderIndexMatchingAlgorithm distance) {
        m_globalDistanceCalculation = distance;
    }

    /**
     * @return what the agent sensed
     */
    public AgentInputs getInputs() {
        return m_inputs;
    }

    /**
     * @return the actions taken on the inputs, in order
     */
    public List<AgentAction> getActions() {
        return m_actions;
    }

    /**
     * @param inputs what an agent senses now
     * @return how much this case's inputs differ from inputs
     */
    public float distance(AgentInputs inputs) {
        return m_globalDistanceCalculation.distance(m_inputs, inputs);
    }
}
