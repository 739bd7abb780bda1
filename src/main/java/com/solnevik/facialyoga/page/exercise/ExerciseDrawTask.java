/*
 * A Runnable that does one of two jobs, chosen by taskType, and casts its three Object fields to
 * match. Type 0 passes a String and a File to ExerciseFinishActivity.handleUploadResult. Every
 * other type redraws the guide overlay of ExerciseMainActivity for one LessonModel and one list of
 * face landmarks. Each redraw first clears the shapes, then reads drawPointsType to add strokes or
 * circles, or nothing. The landmark indices come from the lesson's drawPoints string.
 */
package com.solnevik.facialyoga.page.exercise;

import android.util.Log;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.solnevik.facialyoga.page.exercise.widget.Circle;
import com.solnevik.facialyoga.page.exercise.widget.ExerciseGuideView;
import com.solnevik.facialyoga.page.exercise.widget.Point;
import com.solnevik.facialyoga.page.main.model.LessonModel;

import app.util.ContextScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class ExerciseDrawTask implements Runnable {
    /**
     * Decides what each Object field holds. For type 0 the activity field holds the String and
     * data holds the ExerciseFinishActivity. For any other type activity is the
     * ExerciseMainActivity, data the LessonModel and face the landmark list.
     */
    public final int taskType;
    public final Object activity;
    public final Object data;
    public final Object face;

    public ExerciseDrawTask(Object activity, int taskType, Object data, Object face) {
        this.taskType = taskType;
        this.activity = activity;
        this.data = data;
        this.face = face;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Value of drawPointsType that selects the stroke format; 2 selects circles.
        int lineType = 1;
        Object face = this.face;
        Object data = this.data;
        Object activity = this.activity;
        switch (this.taskType) {
            case 0:
                ((ExerciseFinishActivity) data).handleUploadResult((String) activity, (File) face);
                return;
            default:
                ExerciseMainActivity exerciseMainActivity = (ExerciseMainActivity) activity;
                LessonModel lessonModel = (LessonModel) data;
                List list = (List) face;
                // Clearing first makes each run replace the previous overlay instead of piling new
                // shapes on top of it. A drawPointsType other than 0, 1 or 2 therefore leaves the
                // view empty.
                exerciseMainActivity.getBinding().exerciseGuideView.clearShapes();
                int drawPointsType = lessonModel.getDrawPointsType();
                if (drawPointsType != 0) {
                    if (drawPointsType == lineType) {
                        String drawPoints = lessonModel.getDrawPoints();
                        if (drawPoints != null) {
                            // Strokes are separated by '#' and landmark indices by ','. For
                            // example, "10,20,30#40,50" gives two strokes of three and two points.
                            // Limit 0 means no limit on pieces, and an empty piece fails
                            // toIntOrNull and is skipped.
                            for (String str : (List<String>) StringsKt.split(drawPoints, new String[]{"#"}, false, 0)) {
                                ArrayList arrayList = new ArrayList();
                                Iterator it = StringsKt.split(str, new String[]{","}, false, 0).iterator();
                                while (it.hasNext()) {
                                    Integer intOrNull = StringsKt.toIntOrNull((String) it.next());
                                    // A null from toIntOrNull or an index at or past list.size() is
                                    // skipped, so a bad entry drops only that point, not the whole
                                    // stroke.
                                    if (intOrNull != null && intOrNull.intValue() < list.size()) {
                                        arrayList.add(new Point(((NormalizedLandmark) list.get(intOrNull.intValue())).x(), ((NormalizedLandmark) list.get(intOrNull.intValue())).y()));
                                    }
                                }
                                // A stroke with no valid points is not added, so it never reaches
                                // setPaintMultiple or the view.
                                if (!arrayList.isEmpty()) {
                                    // Set to 1 when the activity's isSwapped is true and to 2
                                    // otherwise.
                                    exerciseMainActivity.getBinding().exerciseGuideView.setPaintMultiple(exerciseMainActivity.isSwapped ? 1 : 2);
                                    ExerciseGuideView exerciseGuideView = exerciseMainActivity.getBinding().exerciseGuideView;
                                    // Landmark x and y are fractions of the frame, so each is
                                    // scaled by the view's size. For example, x 0.25 on a view 800
                                    // px wide becomes 200. The Point objects are changed in place.
                                    int width = exerciseGuideView.getWidth();
                                    int height = exerciseGuideView.getHeight();
                                    ArrayList arrayList2 = new ArrayList();
                                    Iterator it2 = arrayList.iterator();
                                    while (it2.hasNext()) {
                                        Point point = (Point) it2.next();
                                        point.x *= width;
                                        point.y *= height;
                                        arrayList2.add(point);
                                    }
                                    // A new list copy is stored as one stroke, and invalidate asks
                                    // the view to redraw with it.
                                    exerciseGuideView.strokes.add(new ArrayList(arrayList2));
                                    exerciseGuideView.invalidate();
                                }
                            }
                        }
                    } else {
                        try {
                            // Circle format: comma-separated landmark indices, one circle each.
                            // The split list is also stored in the activity's lessonModels before
                            // anything is drawn.
                            if (drawPointsType == 2 && lessonModel.getDrawPoints() != null) {
                                String drawPoints2 = lessonModel.getDrawPoints();
                                List<String> split = drawPoints2 != null ? StringsKt.split(drawPoints2, new String[]{","}, false, 0) : null;
                                exerciseMainActivity.lessonModels = split;
                                if (split != null) {
                                    for (String str2 : split) {
                                        ExerciseGuideView exerciseGuideView = exerciseMainActivity.getBinding().exerciseGuideView;
                                        // Integer.parseInt throws on a non-number and list.get
                                        // throws on an index out of range; both are caught below.
                                        // Circles added before the failing entry stay, and the
                                        // rest are dropped.
                                        float x = ((NormalizedLandmark) list.get(Integer.parseInt(str2))).x();
                                        float y = ((NormalizedLandmark) list.get(Integer.parseInt(str2))).y();
                                        // Unlike stroke points, x and y are passed unscaled by
                                        // view size. The radius is 3 dp when the activity is
                                        // swapped and 6 dp otherwise.
                                        float radius = exerciseMainActivity.isSwapped ? ContextScope.dpToPx(3) : ContextScope.dpToPx(6);
                                        exerciseGuideView.circles.add(new Circle(x, y, radius));
                                        exerciseGuideView.invalidate();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Only the exception message is logged, under the tag "dev"; the
                            // partly drawn circles remain.
                            Log.e("dev", "字符串划分异常" + e.getMessage());
                        }
                    }
                } else {
                    exerciseMainActivity.getBinding().exerciseGuideView.clearShapes();
                }
                return;
        }
    }
}
