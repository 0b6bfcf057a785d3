/*
 * Retrofit callback for a start-call request: a successful response with a non-empty body connects
 * the activity to that room, and every other outcome shows a short No User Found toast.
 */
package callbacks;

import android.widget.Toast;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.local.RandomConnectingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartCallCallback implements Callback<String> {
    private final RandomConnectingActivity activity;

    public StartCallCallback(RandomConnectingActivity activity) {
        this.activity = activity;
    }

    // The answer is the room id; without one there is no partner to call.
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String roomId = response.body();
        // response.body() is null for non-2xx responses, so every failing check leads to the
        // toast.
        if (response.isSuccessful() && roomId != null && !roomId.isEmpty()) {
            activity.connectToRoom(roomId);
        } else {
            noUserFound();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        noUserFound();
    }

    private void noUserFound() {
        Toast.makeText(activity, "No User Found", Toast.LENGTH_SHORT).show();
    }
}
