/*
 * Shows a timer layout whose two parts are toggled on a schedule: only the first at start, only
 * the second after three seconds, then both after six. The activity finishes whenever it is paused
 * or backed out of, so it does not stay open once it leaves the foreground.
 */
package com.obrinex.bigfont

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callbacks.ClickActions
import com.obrinex.bigfont.databinding.ActTimerBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransparentActivity : AppCompatActivity() {
    lateinit var binding: ActTimerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActTimerBinding.inflate(layoutInflater)
        binding.setShowFirst(true)
        binding.setShowSecond(false)
        binding.btnAction.setOnClickListener(ClickActions(0, this))

        setContentView(binding.root)
        // Runs in lifecycleScope, so the sequence is cancelled if the activity is destroyed before
        // the six seconds pass.
        lifecycleScope.launch {
            delay(3000L)
            binding.setShowFirst(false)
            binding.setShowSecond(true)
            delay(3000L)
            binding.setShowFirst(true)
            binding.setShowSecond(true)
            binding.executePendingBindings()
        }
    }
    companion object{
        const val DEFAULT_FLAGS = 0

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onPause() {
        super.onPause()
        finish()
    }
}
