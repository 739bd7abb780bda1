/*
 * Holds MediaPipe face landmarker output as serializable bundles. One bundle holds a single result
 * and the other a list of video results, each with inference time and input image size.
 */
package com.solnevik.camera.helper

import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

import java.io.Serializable

class FaceLandMarkerManager {


    data class ResultBundle(
        val result: FaceLandmarkerResult,
        val inferenceTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    ): Serializable

    data class VideoResultBundle(
        val results: List<FaceLandmarkerResult>,
        val inferenceTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    ): Serializable
}
