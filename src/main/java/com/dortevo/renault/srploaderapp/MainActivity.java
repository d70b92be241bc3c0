package com.dortevo.renault.srploaderapp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dacia.mydacia.one.fr.R;
import unnamed.BaseActivity;

/**
 * Screen that enrolls an ID and PIN, then builds a client proof from the salt, B, order name, ID
 * and PIN shown in its fields.
 */
public class MainActivity extends BaseActivity{
    public static final int defaultFlags = 0;

    public AppCompatEditText userIdField;
    public AppCompatEditText pinField;
    public AppCompatEditText saltField;
    public AppCompatEditText keyField;
    public AppCompatTextView clientPublicView;
    public AppCompatTextView verifierView;
    public AutoCompleteTextView orderIdField;

    public ClipboardManager clipboardManager;
    public AppCompatTextView proofView;
    public AppCompatImageView proofRefreshButton;
    /**
     * Initial text of the order field, shown before any entry is picked from the list.
     */
    public final String defaultOrder = "AIVCTESTRLT000119/RLU/Lock";

    /**
     * Enroll the ID & PIN to retrieve the Salt
     * Generate a proof
     */
    public static void enrollAndGenerateProof(MainActivity mainActivity, String userId, String pin, String key) {
        String salt;
        String verifier;
        String clientPublic;
        String proof;
        String orderName;

        // Enrollment must run before the proof, since the proof reads the salt it writes into
        // saltField.
        SrpModuleAPI srpAPI = new SrpModuleAPI();

        orderName = mainActivity.orderIdField.getText().toString();


        // Enroll the ID & PIN to retrieve the Salt
        String res[] = srpAPI.JAVA_SRPenrollJNI(userId, pin);
        // The enroll result is read by index: element 0 is the salt and element 1 the verifier.
        salt = res[0];
        mainActivity.saltField.setText(salt);
        verifier = res[1];
        mainActivity.verifierView.setText(verifier);

        // Generate A
        salt = mainActivity.saltField.getText().toString();
        // The proof below uses the salt read back from saltField just above, so it matches the
        // text on screen.
        clientPublic = srpAPI.JAVA_SRPgenAJNI();
        mainActivity.clientPublicView.setText(clientPublic);

        // Generate the proof
        proof = srpAPI.JAVA_SRPgenProofJNI(salt,key,orderName,userId,pin); // JNI LIB
        mainActivity.proofView.setText(proof);

        // B is written back unchanged; it is the same text read from keyField before the call.
        mainActivity.keyField.setText(key); // B


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can only be found after the layout is set, so this must come before any
        // findViewById.
        setContentView(R.layout.activity_main2);

        // Bind views

        userIdField = findViewById(R.id.edUser);
        pinField = findViewById(R.id.edPswd);
        clientPublicView = findViewById(R.id.tvA);
        orderIdField = findViewById(R.id.orderId);
        keyField = findViewById(R.id.edKey);
        saltField =findViewById(R.id.edSalt);

        proofView = findViewById(R.id.tvProof);
        verifierView = findViewById(R.id.tvVerifier);
        proofRefreshButton = findViewById(R.id.idProofRefresh);

        // Generate a client proof
        AppCompatButton proofButton = findViewById(R.id.btnBuild);
        proofButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero passes no extra hide options to the input method.
                int flags = defaultFlags;

                // Hide soft keyboard
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
                }

                // Get entry fields values
                String userId = userIdField.getText().toString();
                String pin = pinField.getText().toString();
                String key = keyField.getText().toString();

                // Fields Check
                if (TextUtils.isEmpty(userIdField.getText()) || TextUtils.isEmpty(pinField.getText())){
                        // ID and PIN are checked before B, so a form missing both reports the
                        // missing ID or PIN first.
                        Toast.makeText(MainActivity.this, "Missing ID or Pin!", Toast.LENGTH_SHORT).show();
                        return;
                }

                // Check validity of B value
                if (!TextUtils.isEmpty(key)){
                    // The limit counts bytes in the platform default charset, not characters; 300
                    // two-byte characters give 600 bytes and are rejected.
                    if (key.getBytes().length > 512){
                        Toast.makeText(MainActivity.this, "Error,incorrect B length!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Error,B is not defined!", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Enroll the ID & PIN to retrieve the Salt
                // Generate A and the proof
                enrollAndGenerateProof(MainActivity.this,userId,pin,key);
            }
        });


        // Order id list
        String[] res = getResources().getStringArray(R.array.remote_order_list);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, res);
        orderIdField.setAdapter(adapter);
        orderIdField.setText(defaultOrder);
        // Suggestions start after a single typed character.
        orderIdField.setThreshold(1);
        orderIdField.setAdapter(adapter);

        orderIdField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Show list of order on touch event.
                ((ArrayAdapter)orderIdField.getAdapter()).getFilter().filter(null);
                orderIdField.showDropDown();
                // Returning false lets the field handle the touch as usual, so focus and cursor
                // still move.
                return false;
            }
        });


        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        AppCompatImageView copyProof = findViewById(R.id.idProofCopy);
        AppCompatImageView copySalt = findViewById(R.id.idCSaltopy);
        AppCompatImageView pasteSalt = findViewById(R.id.idCSaltPaste);
        AppCompatImageView copyKey = findViewById(R.id.idCBCopy);
        AppCompatImageView pasteKey = findViewById(R.id.idBPaste);
        AppCompatImageView copyClientPublic = findViewById(R.id.idACopy);
        AppCompatImageView copyVerifier = findViewById(R.id.idVerifierCopy);

        copyProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("Proof",proofView.getText().toString());
            }
        });

        copySalt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("Salt",saltField.getText().toString());
            }
        });

        pasteSalt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty result clears the salt field when the clipboard holds no plain text.
                String saltText = getClipboardText();
                saltField.setText(saltText);
            }
        });

        copyKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("B",keyField.getText().toString());
            }
        });

        pasteKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyText = getClipboardText();
                keyField.setText(keyText);
            }
        });

        copyClientPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("A",clientPublicView.getText().toString());
            }
        });

        copyVerifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("A",verifierView.getText().toString());
            }
        });

        proofRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields Check
                if (TextUtils.isEmpty(userIdField.getText()) || TextUtils.isEmpty(pinField.getText())){
                    Toast.makeText(MainActivity.this, "Missing ID or Pin!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // No new enrollment here: the current salt, B and order are passed as they stand,
                // and only ID and PIN are checked.
                SrpModuleAPI srpAPI = new SrpModuleAPI();
                String orderName = orderIdField.getText().toString();
                String proof = srpAPI.JAVA_SRPgenProofJNI(saltField.getText().toString(),keyField.getText().toString(), orderName,userIdField.getText().toString(),pinField.getText().toString()); // JNI LIB
                proofView.setText(proof);
            }
        });

        AppCompatImageView dropdownImageView = findViewById(R.id.ivDropdown);
        dropdownImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ArrayAdapter)orderIdField.getAdapter()).getFilter().filter(null);
                orderIdField.showDropDown();
            }
        });
    }

    public final String getClipboardText() {
        // Only the first item of a plain-text clip is read; any other content gives an empty
        // string.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item clipItem = clipboardManager.getPrimaryClip().getItemAt(0);
            if (clipItem != null) {
                return clipItem.getText().toString();
            }
        }
        return "";
    }

    public final void copyToClipboard(String label,String text){
        ClipData clip = ClipData.newPlainText(label, text);
        // Replaces whatever clip was there before; the label only describes the clip.
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(this, "Copy to clipboard", Toast.LENGTH_SHORT).show();
    }
}
