/*
 * Stand-in for the device-side card OCR engine (identity-card and bank-card recognition from NV21
 * camera preview frames) that the card scan screens (oc/ScanIdCardActivity, oc/ScanBankCardActivity)
 * call. The engine is a native on-device service that is not available here.
 * It reads no pixels: the card in front of the camera is the one given to presentIdCard /
 * presentBankCard (by a test or a demo); with no card presented no frame yields a result, as with an
 * empty viewfinder. Results have the engine's shapes: an ID card comes as a message what == 2 to the
 * scanning handler, carrying an Intent whose "OCRResult" extra is JSON {"name", "num"}; a bank card
 * fills the caller's buffers (number, valid date, and a "[bank$card name$card type$holder]" record).
 */
package ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class OcrHelper {

    /** Message what of a recognised ID card. */
    public static final int ID_CARD_RESULT = 2;

    private static Handler handler;
    private static String idName;
    private static String idNum;
    private static String[] bankCard;

    private OcrHelper() {
    }

    /** Puts an ID card in front of the camera. */
    public static void presentIdCard(String name, String num) {
        idName = name;
        idNum = num;
    }

    /** Puts a bank card in front of the camera. */
    public static void presentBankCard(String number, String validDate, String bank, String cardName,
                                       String cardType, String holder) {
        bankCard = new String[]{number, validDate, bank, cardName, cardType, holder};
    }

    /** Takes any card away from the camera. */
    public static void removeCards() {
        idName = idNum = null;
        bankCard = null;
    }

    /** Binds the engine to the scanning screen (the device engine loads its models here). */
    public static void attach(Activity activity) {
    }

    /** Starts an ID-card session whose results go to resultHandler. */
    public static void startScanning(Context context, Handler resultHandler, boolean flag) {
        handler = resultHandler;
    }

    /** Recognises an ID card in one NV21 frame of width x height; frame is the card guide's bounds. */
    public static void decode(Rect frame, int width, int height, byte[] nv21) {
        Handler target = handler;
        if (target == null || idNum == null || nv21 == null || nv21.length < width * height * 3 / 2) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("name", idName);
        fields.put("num", idNum);
        Intent result = new Intent().putExtra("OCRResult", new JSONObject(fields).toString());
        target.obtainMessage(ID_CARD_RESULT, result).sendToTarget();
    }

    /**
     * Recognises a bank card in one NV21 frame: fills number and validDate, and record with the
     * code points of "[bank$card name$card type$holder]". Returns false when no card is seen.
     */
    public static boolean readBankCard(byte[] nv21, int[] record, char[] number, char[] validDate) {
        String[] card = bankCard;
        if (card == null || nv21 == null) {
            return false;
        }
        card[0].getChars(0, Math.min(card[0].length(), number.length), number, 0);
        card[1].getChars(0, Math.min(card[1].length(), validDate.length), validDate, 0);
        String text = "[" + card[2] + "$" + card[3] + "$" + card[4] + "$" + card[5] + "]";
        int[] points = text.codePoints().toArray();
        System.arraycopy(points, 0, record, 0, Math.min(points.length, record.length));
        return true;
    }

    /** Ends the session: no further results are delivered. */
    public static void release() {
        handler = null;
    }
}
