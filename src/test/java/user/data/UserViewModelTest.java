/*
 * Seeds MainDatabase from a separate thread, then reads UserViewModel's LiveData lists and checks
 * that references and choices are filtered by key while users and states stay empty.
 */
package user.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.tnt.DBcomponents.MainDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {

    /** Observes on the main thread until Room's query thread has delivered a value. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Room's LiveData runs its query only while observed, so a no-op observer is added and
        // stays for the rest of the test.
        data.observeForever(value -> { });
        // Up to 500 rounds of 10 ms, about 5 s, each idling the main looper so a posted value
        // lands; on timeout null is returned.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private static void offMain(Runnable write) throws InterruptedException {
        Thread t = new Thread(write);
        t.start();
        // join makes all four inserts finish before the view model is built.
        t.join();
    }

    @Test
    public void listsComeFromMainDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainDatabase db = MainDatabase.getInstance(app);
        offMain(() -> {
            db.referenceDao().insert(new ReferenceEntity("A1", 7));
            db.referenceDao().insert(new ReferenceEntity("B2", 8));
            db.choiceDao().insert(new Choice("yes", 1.5, 2, "hint"));
            db.choiceDao().insert(new Choice("no", 0, 3, null));
        });

        UserViewModel model = new UserViewModel(app);
        // Of the two references only A1, inserted with 7, comes back for 7.
        List<ReferenceEntity> refs = await(model.getReferencesByUserKey(7));
        assertEquals(1, refs.size());
        assertEquals("A1", refs.get(0).getCode());
        List<Choice> choices = await(model.getChoicesByKey(2));
        assertEquals("yes", choices.get(0).getLabel());
        assertEquals(1.5, choices.get(0).getScore(), 0);
        assertTrue(await(model.getUsers()).isEmpty());
        assertTrue(await(model.getStates()).isEmpty());
    }
}
