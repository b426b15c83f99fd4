/*
 * Edits playback tempo, pitch and skip-silence in an AlertDialog. show builds the three fields
 * from the current values and keeps references to them. The OK button reaches handleDialogClick
 * through DialogClickListener, which reads the fields back into the public properties and reports
 * them to the callback.
 */
package com.protube.adsfree.vanced.player.helper

import android.app.AlertDialog
import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.protube.adsfree.vanced.R
import tabs.DialogClickListener

// Shows the tempo, pitch and skip-silence values and hands the chosen ones to the callback on confirm.
class PlaybackParameterDialog(
    @JvmField var tempo: Float,
    @JvmField var pitch: Float,
    @JvmField var skipSilence: Boolean,
    private val callback: Callback?
) {
    fun interface Callback {
        fun onPlaybackParameterChanged(tempo: Float, pitch: Float, skipSilence: Boolean)
    }

    /**
     * Set by show; until then they are null, and handleDialogClick keeps every value.
     */
    private var tempoView: EditText? = null
    private var pitchView: EditText? = null
    private var skipView: CheckBox? = null

    fun show(context: Context) {
        val tempoField = EditText(context).apply { setHint(R.string.playback_tempo); setText(tempo.toString()) }
        val pitchField = EditText(context).apply { setHint(R.string.playback_pitch); setText(pitch.toString()) }
        val skipBox = CheckBox(context).apply { setText(R.string.playback_skip_silence); isChecked = skipSilence }
        tempoView = tempoField
        pitchView = pitchField
        skipView = skipBox
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tempoField); addView(pitchField); addView(skipBox)
        }
        // There is no cancel button, and closing the dialog any other way leaves all three values
        // as they were.
        AlertDialog.Builder(context).setTitle(R.string.playback_parameters).setView(fields)
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 4)).show()
    }

    /**
     * For example, a tempo field reading "1.5" sets tempo to 1.5f; the callback gets all three
     * values even when none changed, and nothing is reported when no callback was given.
     */
    fun handleDialogClick() {
        // A field that doesn't read as a number keeps its value.
        tempo = tempoView?.text?.toString()?.toFloatOrNull() ?: tempo
        pitch = pitchView?.text?.toString()?.toFloatOrNull() ?: pitch
        skipSilence = skipView?.isChecked ?: skipSilence
        callback?.onPlaybackParameterChanged(tempo, pitch, skipSilence)
    }
}
