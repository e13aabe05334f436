/*
 * Describes a medical condition with its id, its name, an extent question set, a behaviour
 * question set and its operation types; Gson fills the annotated fields from the keys extents,
 * behaviours and operations, while name and id map by their field names.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Condition implements Serializable {
    private String name;
    private String id;


    /**
     * Each question set wraps its list under a data key, so the JSON reads extents: {data: [...]}.
     */
    @SerializedName("extents")
    private ConditionQuestionData conditionExtentQuestions;

    @SerializedName("behaviours")
    private ConditionQuestionData conditionBehaviourQuestions;


    /**
     * The same nesting applies here: operations holds an object whose data key lists
     * OperationTypesAll entries.
     */
    @SerializedName("operations")
    private ConditionOperationListDataResponse conditionOperationTypes;

    /**
     * Only id and name are set; the question sets and operation types stay null until setters or
     * Gson fill them.
     */
    public Condition(String id, String name) {
        this.setId(id);
        this.setName(name);
    }

    public void setConditionOperationTypes(ConditionOperationListDataResponse conditionOperationTypes) {
        this.conditionOperationTypes = conditionOperationTypes;
    }

    public ConditionOperationListDataResponse getConditionOperationTypes() {
        return conditionOperationTypes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConditionExtentQuestions(ConditionQuestionData conditionExtentQuestions) {
        this.conditionExtentQuestions = conditionExtentQuestions;
    }

    public void setConditionBehaviourQuestions(ConditionQuestionData conditionBehaviourQuestions) {
        this.conditionBehaviourQuestions = conditionBehaviourQuestions;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public ConditionQuestionData getConditionExtentQuestions() {
        return conditionExtentQuestions;
    }

    public ConditionQuestionData getConditionBehaviourQuestions() {
        return conditionBehaviourQuestions;
    }

}
