package th.co.allevo.project_helderly

import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.allevo.project_helderly.view.MainActivity

class StartTest : AppTest() {
    @Test
    fun signsInToMain() {
        assertTrue(signedIn() is MainActivity)
    }
}
