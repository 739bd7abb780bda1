/*
 * Describes one lesson that can be played in a "REAL" or a "2D" video variant, with currVideoType
 * naming the active one. After construction setCurrVideoType is the only way that field changes:
 * it accepts "2D" only when path2d is non-empty and otherwise stores "REAL", and toggetVideoType
 * and getRealRepeat build on it. The text fields explain and mainpoints hold '#'-separated entries
 * that their Array getters split into lists. getCurrVoicePath picks one musicZip entry using an
 * index read from AppConfig.mmkv(), and equality and hashing use only id.
 */
package com.solnevik.facialyoga.page.main.model;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.utils.AppConfig;
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseMirrorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * 课程
 */
public final class LessonModel implements Serializable {
    /**
     * These values equal the "REAL" and "2D" literals the methods below compare against, so a
     * change here must be matched there.
     */
    public static final String REAL = "REAL";
    public static final String _2D = "2D";

    public static final LessonModelCompanion Companion = new LessonModelCompanion();
    private int duration;
    private String explain = "";
    private int id;
    private String mainpoints = "";
    private int member;
    /**
     * Has no default and stays null until set, which getCurrVoicePath treats like an empty list.
     */
    private List<String> musicZip;
    private int packageId;
    private String path2d = "";
    private String pathReal = "";
    private int repeat;
    private int duration2D;
    private int repeat2D;
    private int sort;
    private String ssName;
    private String title = "";
    private String cover = "";
    /**
     * Starts as "REAL" without passing through setCurrVideoType, so the initial value never
     * depends on path2d.
     */
    private String currVideoType = "REAL";
    private String drawPoints = "";
    private int drawPointsType;

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Splits on every "#" with no limit and keeps empty pieces: "a#b#" gives ["a", "b", ""] and ""
     * gives [""]. A null explain returns null, and if splitting throws, the whole text (or "")
     * comes back as a one-element list.
     */
    public final List<String> getExplainArray() {
        List<String> list;
        try {
            String explain = this.explain;
            if (explain != null) {
                list = CollectionsKt.toList(StringsKt.split(explain, new String[]{"#"}, false, 0));
            } else {
                list = null;
            }
        } catch (Exception exception) {
            ArrayList<String> fallback = new ArrayList<>();
            String current = this.explain;
            String text = current != null ? current : "";
            fallback.add(text);
            list = fallback;
        }

        return list;
    }


    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getMainpoints() {
        return this.mainpoints;
    }

    public final void setMainpoints(String mainpoints) {
        this.mainpoints = mainpoints;
    }

    /**
     * Same rules as getExplainArray, applied to mainpoints.
     */
    public final List<String> getMainPointsArray() {
        List<String> list;
        try {
            String mainpoints = this.mainpoints;
            if (mainpoints != null) {
                list = CollectionsKt.toList(StringsKt.split(mainpoints, new String[]{"#"}, false, 0));
            } else {
                list = null;
            }
        } catch (Exception exception) {
            ArrayList<String> fallback = new ArrayList<>();
            String current = this.mainpoints;
            String text = current != null ? current : "";
            fallback.add(text);
            list = fallback;
        }

        return list;
    }

    public final int getMember() {
        return this.member;
    }

    public final void setMember(int member) {
        this.member = member;
    }

    public final List<String> getMusicZip() {
        return this.musicZip;
    }

    public final void setMusicZip(List<String> musicZip) {
        this.musicZip = musicZip;
    }

    /**
     * Returns "" when musicZip is null or empty. Otherwise the index is the int stored under
     * "exercise_voice_index", defaulting to 0. An index outside the list, such as 5 for a
     * two-entry list, throws inside the try and also yields "", as does a null entry.
     */
    public final String getCurrVoicePath() {
        Collection voiceList = this.musicZip;
        boolean isEmpty;
        String voicePath;
        if (voiceList != null && !voiceList.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            voicePath = "";
        } else {
            try {
                List<String> musicZip = this.musicZip;
                String path;
                if (musicZip != null) {
                    MutableLiveData toolMenuLiveData = ExerciseMirrorHelper.toolMenuLiveData;
                    path = musicZip.get(AppConfig.mmkv().getInt("exercise_voice_index", 0));
                    if (path != null) {
                        voicePath = path;
                        return voicePath;
                    }
                }

                path = "";
                return path;
            } catch (Exception exception) {
                voicePath = "";
                return voicePath;
            }

        }

        return voicePath;
    }

    public final int getPackageId() {
        return this.packageId;
    }

    public final void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public final String getPath2d() {
        return this.path2d;
    }

    public final void setPath2d(String path2d) {
        this.path2d = path2d;
    }

    public final String getPathReal() {
        return this.pathReal;
    }

    public final void setPathReal(String pathReal) {
        this.pathReal = pathReal;
    }

    public final int getRepeat() {
        return this.repeat;
    }

    public final void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public final int getDuration2D() {
        return this.duration2D;
    }

    public final void setDuration2D(int duration2D) {
        this.duration2D = duration2D;
    }

    public final int getRepeat2D() {
        return this.repeat2D;
    }

    public final void setRepeat2D(int repeat2D) {
        this.repeat2D = repeat2D;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getSsName() {
        return this.ssName;
    }

    public final void setSsName(String ssName) {
        this.ssName = ssName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getCurrVideoType() {
        return this.currVideoType;
    }

    /**
     * Any value other than "2D", and "2D" itself when has2D() is false, is replaced by "REAL". For
     * example, setCurrVideoType("2D") with path2d "" stores "REAL". The check runs only here, so
     * clearing path2d later leaves a stored "2D" in place.
     */
    public final void setCurrVideoType(String value) {
        if (!Intrinsics.areEqual(value, "2D") || !this.has2D()) {
            value = "REAL";
        }

        this.currVideoType = value;
    }

    public final String getDrawPoints() {
        return this.drawPoints;
    }

    /**
     * Picks repeat2D while the "2D" variant is active and repeat for "REAL".
     */
    public final int getRealRepeat() {
        int realRepeat;
        if (Intrinsics.areEqual(this.currVideoType, "2D")) {
            realRepeat = repeat2D;
        } else {
            realRepeat = repeat;
        }

        return realRepeat;
    }

    /**
     * From "REAL" it asks for "2D", which the setter turns back into "REAL" when there is no 2D
     * path, so the toggle can leave the type unchanged. From "2D" it returns to "REAL".
     */
    public final void toggetVideoType() {
        String videoType;
        if (Intrinsics.areEqual(this.currVideoType, "REAL")) {
            videoType = "2D";
        } else {
            videoType = "REAL";
        }

        this.setCurrVideoType(videoType);
    }

    public final void setDrawPoints(String drawPoints) {
        this.drawPoints = drawPoints;
    }


    public final int getDrawPointsType() {
        return this.drawPointsType;
    }

    public final void setDrawPointsType(int drawPointsType) {
        this.drawPointsType = drawPointsType;
    }

    /**
     * True only when path2d is non-null and has at least one character.
     */
    public final boolean has2D() {
        boolean result = false;
        boolean isEmpty = true;
        CharSequence text = this.path2d;
        if (text != null) {
            if (text.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        }

        if (!isEmpty) {
            result = true;
        }

        return result;
    }

    /**
     * Same test as has2D, applied to drawPoints.
     */
    public final boolean hasGuide() {
        boolean result = false;
        boolean isEmpty = true;
        CharSequence text = this.drawPoints;
        if (text != null) {
            if (text.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        }

        if (!isEmpty) {
            result = true;
        }

        return result;
    }

    /**
     * Any non-zero member value counts as a VIP lesson, for example 1 or -1.
     */
    public final boolean isVipLesson() {
        boolean isVip;
        if (this.member != 0) {
            isVip = true;
        } else {
            isVip = false;
        }

        return isVip;
    }


    /**
     * Lessons are equal when their ids match, whatever their other fields hold, so a hash set or
     * map keeps only one lesson per id.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (other == null) {
            isEqual = false;
        } else if (!(other instanceof LessonModel)) {
            isEqual = false;
        } else {
            LessonModel lesson = (LessonModel) other;
            if (lesson.id == this.id) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        }

        return isEqual;
    }

    /**
     * Returns id itself, consistent with equals, so equal lessons hash alike.
     */
    @Override
    public int hashCode() {
        return this.id;
    }

    /**
     * Multiplies duration by repeat without consulting duration2D, repeat2D or currVideoType, so
     * duration 30 and repeat 3 give 90 in either variant. The product is an int, so values whose
     * product exceeds Integer.MAX_VALUE wrap around.
     */
    public final int getTotalDuration() {
        return duration * repeat;
    }
}
