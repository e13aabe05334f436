/*
 * Gson model of one tutorial step: the instruction text plus a list of CharacterSpeech entries,
 * each holding lines for both characters.
 */
package nhs.ibd.com.nhsibd.DataTypes.speechjsondata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One step of the dashboard tutorial: the instruction line and what the characters say.
 */
public class Content {

    @SerializedName("instructions")
    @Expose
    private String instructions;

    /**
     * Stays null if the JSON has no character_speech key, so check it before iterating.
     */
    @SerializedName("character_speech")
    @Expose
    private List<CharacterSpeech> characterSpeech = null;

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public List<CharacterSpeech> getCharacterSpeech() {
        return characterSpeech;
    }

    public void setCharacterSpeech(List<CharacterSpeech> characterSpeech) {
        this.characterSpeech = characterSpeech;
    }

}
