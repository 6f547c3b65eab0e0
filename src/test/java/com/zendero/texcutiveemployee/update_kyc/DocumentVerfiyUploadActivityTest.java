/*
 * Signs in a user whose seeded KYC list holds three documents and checks the upload status of the
 * rows. It then taps upload on the second row, answers the picker with a small temporary file, and
 * waits for the list to be rebuilt with the new status.
 */
package com.zendero.texcutiveemployee.update_kyc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The KYC list of a status "0" user, and one upload through the image picker. */
@RunWith(RobolectricTestRunner.class)
public class DocumentVerfiyUploadActivityTest {

    @Rule
    public StubServer server = new StubServer();

    /**
     * Lays the list out at 1080x1920 so findViewByPosition can return the row. A row outside that
     * area would not be found. The result reads "name: status".
     */
    private static String status(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.textViewDocumentName)).getText() + ": "
                + ((TextView) row.findViewById(R.id.textViewDocumentStatus)).getText();
    }

    @Test
    public void pickedImageIsUploadedAndListed() throws Exception {
        StubServer.signIn("neha.sharma@example.com", "neha@123");
        DocumentVerfiyUploadActivity activity = Robolectric.buildActivity(DocumentVerfiyUploadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewDocument);
        StubServer.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Aadhaar Card: Uploaded", status(list, 0));
        assertEquals("PAN Card: Not uploaded", status(list, 1));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.textViewUploadButton).performClick();
        // Taking the started intent keeps its request code, so receiveResult routes the picked
        // file to the activity's onActivityResult for that request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File image = File.createTempFile("pan", ".jpg");
        // The first two bytes are the JPEG start-of-image marker; the rest is filler.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The activity sets a new adapter once the upload reply arrives, so the wait compares
        // adapter identity with this one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        StubServer.waitFor(() -> list.getAdapter() != before);
        assertEquals("PAN Card: Uploaded", status(list, 1));
        assertEquals("Address Proof: Not uploaded", status(list, 2));
    }
}
