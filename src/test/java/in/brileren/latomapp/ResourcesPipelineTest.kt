package `in`.brileren.latomapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import `in`.brileren.latomapp.databinding.ActivityIntroSplashScreenBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The aapt-built resources and the first commit's binding classes meet: the splash layout inflates
 * under the app's theme and its binding finds every view it names.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesPipelineTest {
    @Test
    fun splashBindingInflatesUnderAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightTheme)
        val binding = ActivityIntroSplashScreenBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.root, binding.background)
        assertNotNull(binding.progressBar)
        assertNotNull(binding.textView2)
    }
}
