/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.reasoning.distance.globaldistance;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.JIFSA.AgentInputs;
import org.JIFSA.SensoryItem;
import org.JIFSA.reasoning.Weights;

/**
 * The distance between two agent inputs. For each feature name, the i-th item of one is matched
 * with the i-th item of the other; an item without a partner costs the penalty. Each name's sum
 * is multiplied by its weight.
 */
public class OrderIndexMatchingAlgorithm {

    /*! The weight of each feature name */
    private Weights m_weights;

    /**
     * Constructor
     * @param weights the weight of each feature name
     */
    public OrderIndexMatchingAlgorithm(Weights weights) {
        m_weights = weights;
    }

    /**
     * @param first  some inputs
     * @param second other inputs
     * @return the weighted distance between them
     */
    public float distance(AgentInputs first, AgentInputs second) {
        Set<String> featureNames = new LinkedHashSet<String>(first.getFeatureNames());
        featureNames.addAll(second.getFeatureNames());
        float total = 0;
        for (String featureName : featureNames) {
            List<SensoryItem> firstItems = first.getSensoryItems(featureName);
            List<SensoryItem> secondItems = second.getSensoryItems(featureName);
            float sum = 0;
            for (int i = 0; i < Math.max(firstItems.size(), secondItems.size()); i++) {
                if (i < firstItems.size() && i < secondItems.size()) {
                    sum += firstItems.get(i).distance(secondItems.get(i));
                } else {
                    sum += SensoryItem.penalty();
                }
            }
            total += m_weights.getWeight(featureName) * sum;
        }
        return total;
    }
}
