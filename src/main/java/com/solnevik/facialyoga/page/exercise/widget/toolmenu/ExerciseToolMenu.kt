/*
 * Shows a row of exercise tool buttons whose on/off icons come from MMKV flags, and replaces that
 * row with a horizontal list of choices when the guide, music or voice button is tapped.
 * refreshState reads the shared MMKV keys and redraws the row. showSubmenu builds the choices from
 * a JSON config stored in MMKV, or a built-in default, marks the stored selection, and installs a
 * click handler. That handler writes the choice back, notifies checkListener and returns through
 * showMainMenu. VIP entries go through checkVip first, and each switch between menus is a 400 ms
 * fade plus a slide of the tapped button.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.visible
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.requestCameraPermission
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.LayoutExerciseToolMenuBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.model.LessonModel
import com.solnevik.facialyoga.page.vip.VipActivity
import app.util.AppHelper

class ExerciseToolMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Read only by refreshState through hasGuide(); assigning it does not redraw anything, so call
     * refreshState afterwards to update the guide button.
     */
    var lesson: LessonModel? = null
    /**
     * Optional receiver of the mirror, guide, music and voice choices; when it is null the choices
     * are still saved to MMKV but nobody is told.
     */
    var checkListener: ExerciseToolMenuCallback? = null

    /**
     * Inflated without a parent, so init must add its root to this FrameLayout before anything is
     * visible.
     */
    private val binding: LayoutExerciseToolMenuBinding by lazy {
        LayoutExerciseToolMenuBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * One adapter is shared by all three sub-menus; each showSubmenu call replaces its items and
     * its click listener.
     */
    private val subAdapter: ExerciseToolMenuAdapter by lazy {
        ExerciseToolMenuAdapter()
    }

    /**
     * addView has to run before refreshState's visible() call matters, and refreshState runs here
     * while lesson is still null, so the guide button starts dimmed and disabled.
     */
    init {
        addView(binding.root)

        refreshState()
        binding.rvSub.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = subAdapter

        binding.btnMenuMirror.clickWithEffect {
            // A missing key counts as open, matching the default used in refreshState.
            val mirrorOpen = AppConfig.mmkv().getBoolean(
                "exercise_is_open_mirror",
                true
            )
            // Turning the mirror on needs the camera, so the new state is whatever permission
            // result comes back rather than simply true.
            if (!mirrorOpen) {
                context.requestCameraPermission { hasPermission, isPermissionForbidden ->
                    ExerciseMirrorHelper.setMirrorOpen(hasPermission)

                    refreshState()
                    checkListener?.onMirror(hasPermission)
                    // When the permission can no longer be requested from a dialog, the system
                    // settings page is the only way left to grant it.
                    if (isPermissionForbidden) {
                        context.openAppSettings()
                    }
                }
            } else {
                // Turning the mirror off needs no permission check.
                ExerciseMirrorHelper.setMirrorOpen(false)

                refreshState()
                checkListener?.onMirror(false)
            }
        }

        binding.btnMenuGuide.clickWithEffect {
            // The model carries only extra, which showSubmenu uses to pick its branch.
            showSubmenu(
                ExerciseToolMenuModel().apply {
                    extra = MENU_GUIDE_STYLE
                }
            )
        }

        binding.btnMenuMusic.clickWithEffect {
            showSubmenu(
                ExerciseToolMenuModel().apply {
                    extra = MENU_MUSIC_STYLE
                }
            )
        }

        binding.btnMenuVoice.clickWithEffect {
            showSubmenu(
                ExerciseToolMenuModel().apply {
                    extra = MENU_VOICE_STYLE
                }
            )
        }
    }

    /**
     * Redraws the main row from MMKV, treating every missing flag as open, and makes the row
     * visible again.
     */
    fun refreshState() {
        // 显示主菜单
        binding.llMenu.visible()

        val mirrorOpen =
            AppConfig.mmkv().getBoolean("exercise_is_open_mirror", true)
        val guideOpen =
            AppConfig.mmkv().getBoolean("exercise_is_open_guide", true)
        val musicOpen =
            AppConfig.mmkv().getBoolean("exercise_is_open_bg_music", true)
        val voiceOpen =
            AppConfig.mmkv().getBoolean("exercise_is_open_voice", true)

        binding.btnMenuMirror.setImageResource(
            if (mirrorOpen) R.mipmap.icon_exercise_menu_mirror_open
            else R.mipmap.icon_exercise_menu_mirror_close
        )
        binding.btnMenuGuide.setImageResource(
            if (guideOpen) R.mipmap.icon_exercise_menu_guide_open
            else R.mipmap.icon_exercise_menu_guide_close
        )
        // The guide needs both a lesson that has a guide and an open mirror. For example, a lesson
        // with a guide but the mirror off gives alpha 0.5 and a disabled button.
        binding.btnMenuGuide.alpha = if (lesson?.hasGuide() == true && mirrorOpen)1f else 0.5f
        binding.btnMenuGuide.isEnabled = lesson?.hasGuide() == true && mirrorOpen
        binding.btnMenuMusic.setImageResource(
            if (musicOpen) R.mipmap.icon_exercise_menu_music_open
            else R.mipmap.icon_exercise_menu_music_close
        )
        binding.btnMenuVoice.setImageResource(
            if (voiceOpen) R.mipmap.icon_exercise_menu_voice_open
            else R.mipmap.icon_exercise_menu_voice_close
        )
    }

    /**
     * Helpers live here as private extension functions; being nested in the class, they can reach
     * the private binding and subAdapter.
     */
    companion object {

        private const val MENU_GUIDE_STYLE = "guide"

        private const val MENU_MUSIC_STYLE = "music"

        private const val MENU_VOICE_STYLE = "voice"

        /**
         * Passed to ToolMenuAnimatorListener to tell it which menu the finished fade leads to.
         */
        private const val DEFAULT_STATE = 0
        private const val SUBMENU_STATE = 1

        /**
         * Fills the sub-menu for the style in menuInfo.extra, then fades the main row out while
         * sliding the tapped button to the left edge.
         */
        private fun ExerciseToolMenu.showSubmenu(menuInfo: ExerciseToolMenuModel) {
            var targetView: View? = null
            // 隐藏主菜单
            when (menuInfo.extra) {
                MENU_GUIDE_STYLE -> {
                    targetView = binding.btnMenuGuide
                    binding.ivMenuIcon.setImageResource(R.mipmap.icon_exercise_menu_guide_open)
                    binding.tvMenuName.text = LanguageHolder.strings.guideTitle

                    subAdapter.apply {
                        val guideOpen = AppConfig.mmkv().getBoolean(
                            "exercise_is_open_guide",
                            true
                        )
                        // Color.parseColor("#FFCF78") gives 0xFFFFCF78, the same int as this
                        // fallback. With no stored color and the guide open, the built-in first
                        // entry therefore starts checked.
                        val guideColor =
                            AppConfig.mmkv().getInt("exercise_guide_color", 0xFFFFCF78.toInt())
                        // A stored config that is not valid JSON, or parses to null and fails the
                        // non-null assignment, falls back to an empty object. The list then holds
                        // only the close row.
                        var configJson: JSONObject = try {
                            JSON.parseObject(AppConfig.mmkv().getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"\u6a58\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"\u7d2b\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"\u7ea2\",\"extra\":\"#FD7476\",\"vip\":true},\n{\"name\":\"\u6df1\u7eff\",\"extra\":\"#49958B\",\"vip\":true},\n{\"name\":\"\u5ae9\u7eff\",\"extra\":\"#CAFF78\",\"vip\":true}],\n\"music\":[{\"name\":\"\u653e\u677e\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u81ea\u7136\",\"extra\":\"\",\"vip\":true},{\"name\":\"\u94a2\u7434\",\"extra\":\"\",\"vip\":true}],\n\"voice\":[{\"name\":\"\u5973\u58f0\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u7537\u58f0\",\"extra\":\"\",\"vip\":true}]}"))
                        } catch (e: Exception) {
                            JSONObject()
                        }
                        // A config without a "guide" array gives no color entries.
                        val defaultArray = configJson.getJSONArray("guide") ?: JSONArray()
                        val newList: MutableList<ExerciseToolMenuModel> = ArrayList()
                        defaultArray.forEach {
                            try {
                                // A non-object element, a missing field or an unparsable color
                                // throws here. The catch drops only that entry.
                                val itemObject = it as JSONObject
                                val itemModel = ExerciseToolMenuModel().apply {
                                    // The raw name is used as a key into the language JSON; if
                                    // that JSON is null or lacks the key, the raw name is shown.
                                    name = LanguageHolder.strings.json?.getString(itemObject.getString("name")) ?:itemObject.getString("name")
                                    extra = Color.parseColor(itemObject.getString("extra"))
                                    style = MENU_GUIDE_STYLE
                                    vip = itemObject.getBoolean("vip")
                                    // Only one color can match the stored int, and none is checked
                                    // while the guide is closed.
                                    checked = extra is Int && guideColor == extra as Int && guideOpen
                                }
                                newList.add(itemModel)
                            } catch (e: Exception) {

                            }
                        }

                        // The close row is always last and is checked exactly when the guide flag
                        // is off.
                        newList.add(ExerciseToolMenuModel().apply {
                            name = "关闭"
                            extra = "close"
                            style = MENU_GUIDE_STYLE
                            checked = !guideOpen
                        })
                        setItems(newList)
                    }
                    // The first argument is ignored here because the color itself, not the
                    // position, is stored.
                    subAdapter.itemClickListener = { _: Any?, row: Any? ->
                        val item = row as ExerciseToolMenuModel
                        if (!checkVip(item, "GuideColor")) {
                            val isOpen = item.extra != "close"
                            AppConfig.mmkv().putBoolean("exercise_is_open_guide", isOpen)
                            // On the close row, extra is the string "close", so the Int cast
                            // throws and the catch leaves the stored color unchanged.
                            try {
                                AppConfig.mmkv().putInt("exercise_guide_color", item.extra as Int)
                            } catch (e: Throwable) {

                            }

                            checkListener?.onGuideColor(item)
                            // targetView is captured from this call so the same button slides
                            // back.
                            showMainMenu(targetView)
                        }
                    }
                }
                MENU_MUSIC_STYLE -> {
                    targetView = binding.btnMenuMusic
                    binding.ivMenuIcon.setImageResource(R.mipmap.icon_exercise_menu_music_open)
                    binding.tvMenuName.text = LanguageHolder.strings.musicTitle

                    subAdapter.apply {
                        val musicOpen = AppConfig.mmkv().getBoolean(
                            "exercise_is_open_bg_music",
                            true
                        )
                        // The stored value is an index; entries are built by index below so that
                        // it can be compared with them.
                        val musicIndex = AppConfig.mmkv().getInt("exercise_bg_music_index", 0)
                        var configJson: JSONObject = try {
                            JSON.parseObject(AppConfig.mmkv().getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"\u6a58\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"\u7d2b\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"\u7ea2\",\"extra\":\"#FD7476\",\"vip\":true},\n{\"name\":\"\u6df1\u7eff\",\"extra\":\"#49958B\",\"vip\":true},\n{\"name\":\"\u5ae9\u7eff\",\"extra\":\"#CAFF78\",\"vip\":true}],\n\"music\":[{\"name\":\"\u653e\u677e\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u81ea\u7136\",\"extra\":\"\",\"vip\":true},{\"name\":\"\u94a2\u7434\",\"extra\":\"\",\"vip\":true}],\n\"voice\":[{\"name\":\"\u5973\u58f0\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u7537\u58f0\",\"extra\":\"\",\"vip\":true}]}"))
                        } catch (e: Exception) {
                            JSONObject()
                        }
                        val defaultArray = configJson.getJSONArray("music") ?: JSONArray()
                        val newList: MutableList<ExerciseToolMenuModel> = ArrayList()
                        for(index in 0 until defaultArray.size) {
                            try {
                                val itemObject = defaultArray.getJSONObject(index)
                                val itemModel = ExerciseToolMenuModel().apply {
                                    name = LanguageHolder.strings.json?.getString(itemObject.getString("name")) ?:itemObject.getString("name")
                                    vip = itemObject.getBoolean("vip")
                                    // The icon comes from a parallel array by index; if the array
                                    // is shorter than the config, the lookup throws and that entry
                                    // is skipped.
                                    extra = ExerciseMirrorHelper.toolIconIds[index]
                                    style = MENU_MUSIC_STYLE
                                    // For example, a stored index of 1 with music open checks the
                                    // second entry only.
                                    checked = musicIndex == index && musicOpen
                                }
                                newList.add(itemModel)
                            } catch (e: Exception) {

                            }
                        }

                        newList.add(ExerciseToolMenuModel().apply {
                            name = "关闭"
                            extra = "close"
                            style = MENU_MUSIC_STYLE
                            checked = !musicOpen
                        })
                        setItems(newList)
                    }
                    subAdapter.itemClickListener = { position: Any?, row: Any? ->
                        val index = position as Int
                        val item = row as ExerciseToolMenuModel
                        if (!checkVip(item, "Music")) {
                            val isOpen = item.extra != "close"
                            AppConfig.mmkv().putBoolean("exercise_is_open_bg_music", isOpen)
                            try {
                                // The close row also stores its position, for example 3 after
                                // three entries. While the flag is off, no entry is checked
                                // anyway.
                                AppConfig.mmkv().putInt("exercise_bg_music_index", index)
                            } catch (e: Throwable) {

                            }

                            checkListener?.onBackgroundMusic(item)
                            showMainMenu(targetView)
                        }
                    }
                }
                MENU_VOICE_STYLE -> {
                    targetView = binding.btnMenuVoice
                    binding.ivMenuIcon.setImageResource(R.mipmap.icon_exercise_menu_voice_open)
                    binding.tvMenuName.text = LanguageHolder.strings.voiceTitle

                    subAdapter.apply {
                        val voiceOpen =
                            AppConfig.mmkv().getBoolean("exercise_is_open_voice", true)
                        val voiceIndex = AppConfig.mmkv().getInt("exercise_voice_index", 0)
                        var configJson: JSONObject = try {
                            JSON.parseObject(AppConfig.mmkv().getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"\u6a58\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"\u7d2b\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"\u7ea2\",\"extra\":\"#FD7476\",\"vip\":true},\n{\"name\":\"\u6df1\u7eff\",\"extra\":\"#49958B\",\"vip\":true},\n{\"name\":\"\u5ae9\u7eff\",\"extra\":\"#CAFF78\",\"vip\":true}],\n\"music\":[{\"name\":\"\u653e\u677e\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u81ea\u7136\",\"extra\":\"\",\"vip\":true},{\"name\":\"\u94a2\u7434\",\"extra\":\"\",\"vip\":true}],\n\"voice\":[{\"name\":\"\u5973\u58f0\",\"extra\":\"\",\"vip\":false},{\"name\":\"\u7537\u58f0\",\"extra\":\"\",\"vip\":true}]}"))
                        } catch (e: Exception) {
                            JSONObject()
                        }
                        val defaultArray = configJson.getJSONArray("voice") ?: JSONArray()
                        val newList: MutableList<ExerciseToolMenuModel> = ArrayList()
                        for(index in 0 until defaultArray.size) {
                            try {
                                val itemObject = defaultArray.getJSONObject(index)
                                val itemModel = ExerciseToolMenuModel().apply {
                                    name = LanguageHolder.strings.json?.getString(itemObject.getString("name")) ?:itemObject.getString("name")
                                    vip = itemObject.getBoolean("vip")
                                    // The voice choice is identified only by its config index.
                                    extra = index
                                    style = MENU_VOICE_STYLE
                                    checked = voiceIndex == index && voiceOpen
                                }
                                newList.add(itemModel)
                            } catch (e: Exception) {

                            }
                        }

                        newList.add(ExerciseToolMenuModel().apply {
                            name = "关闭"
                            extra = "close"
                            style = MENU_VOICE_STYLE
                            checked = !voiceOpen
                        })
                        setItems(newList)
                    }
                    // Same flow as music, but with the voice keys and the onVoice callback.
                    subAdapter.itemClickListener = { position: Any?, row: Any? ->
                        val index = position as Int
                        val item = row as ExerciseToolMenuModel
                        if (!checkVip(item, "Voice")) {
                            val isOpen = item.extra != "close"
                            AppConfig.mmkv().putBoolean("exercise_is_open_voice", isOpen)
                            try {
                                // Selecting the close row stores its own position as well, just as
                                // the music branch does.
                                AppConfig.mmkv().putInt("exercise_voice_index", index)
                            } catch (e: Throwable) {

                            }

                            checkListener?.onVoice(item)
                            showMainMenu(targetView)
                        }
                    }
                }
            }

            // A val copy of the chosen button, captured by the animation and the header click
            // below.
            val focusView = targetView

            // 显示子菜单
            binding.tvMenuName.animate().alpha(1.0f).setDuration(400L).start()
            binding.llSub.visible()
            // Resets the list to its start, since the same RecyclerView is reused for a different
            // item set.
            binding.rvSub.scrollTo(0, 0)
            // translationX of -x moves the button to the parent's left edge. For example, a button
            // at x = 120 gets translationX -120.
            focusView?.animate()?.translationX(-focusView.x)?.setDuration(400L)?.start()
            // The listener receives SUBMENU_STATE and handles whatever must happen once the fade
            // ends.
            binding.llMenu.animate().alpha(0.0f).setDuration(400L)
                .apply {
                    setListener(
                        ToolMenuAnimatorListener(
                            binding,
                            SUBMENU_STATE
                        )
                    )
                }
                .start()

            // Tapping the header icon leaves the sub-menu without changing any setting.
            binding.ivMenuIcon.clickWithEffect {
                showMainMenu(focusView)
            }
        }

        /**
         * Returns true and opens the VIP page with the given type only when the item is VIP and
         * the account is not a member; otherwise returns false and does nothing.
         */
        private fun ExerciseToolMenu.checkVip(item: ExerciseToolMenuModel?, type: String): Boolean {
            if (item?.vip == true && !AccountManager.isMember()) {
                AppHelper.showToast(LanguageHolder.strings.vipOnlyTip)
                VipActivity.launch(context, type)
                return true
            }
            return false
        }

        /**
         * Reverses showSubmenu: the button slides back to translationX 0, the title fades out and
         * the row fades in.
         */
        private fun ExerciseToolMenu.showMainMenu(focusView: View?) {
            focusView?.animate()?.translationX(0f)?.setDuration(400L)?.start()
            binding.tvMenuName.animate().alpha(0.0f).setDuration(400L).start()

            // Runs before the fade-in so the icons already reflect the choice that was just saved.
            refreshState()

            // The row is made visible before its alpha animates from 0, otherwise the fade-in
            // could not be seen.
            binding.llMenu.visible()
            binding.llMenu.animate().alpha(1.0f).setDuration(400L)
                .apply {
                    setListener(
                        ToolMenuAnimatorListener(
                            binding,
                            DEFAULT_STATE
                        )
                    )
                }
                .start()
        }
    }
}
