package com.melrezo.lemonlanguage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Encodes text: each matched word gets its first letter swapped for س and is followed by the lemon
 * word that starts with the original letter.
 */
public class ConvertToLangActivity extends AppCompatActivity {
    EditText editText;
    ArrayList<String> splitArray;
    TextView textView;
    private ClipData myClip;
    ArrayList<String> textArray ;
    //list used to store all words in lemon language ;-)
    ArrayList<String> lemonWords;
    //Arabic alphabet letters
    ArrayList<String> arabicChar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same order as the decoder: locale first, then layout. Both lists are filled before the
        // button can trigger a conversion.
        super.onCreate(savedInstanceState);
        //force light mode and Arabic locale
        forceArabic();
        //set launcher xml file into this activity
        setContentView(R.layout.activity_main);
        //fill the Arabic letters list
        fillArArray();
        //fill the lemon words list
        fillLemonWords();
        //convert button which click and see what happens
        Button button = findViewById(R.id.btn);
        //textView which we contain here our output
        textView = findViewById(R.id.text1);
        //editText where the input is typed
        editText = findViewById(R.id.enterTextHere);
        //words in this app will stored in this array
        splitArray = new ArrayList<>();
        //and this array used to store the output words
        textArray = new ArrayList<>();
        //clipboard used to copy the output
        ClipboardManager myClipboard;
        // The long-press copy puts the current output on the clipboard with the label "text".
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //copy converted text by long click
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String text = textView.getText().toString();
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getApplicationContext(), "الكلام اتنقل يابوب", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        //use lambda instead of set on click listener directly
        button.setOnClickListener(view -> convertToLang());
    }

    /**
     * Example: "بيت" becomes "سيت بقره ". Words whose first character matches no lemon word, such
     * as Latin text or digits, are dropped without a message.
     */
    private void convertToLang() {
        if (editText.getText().toString().equals("")) {
            Toast.makeText(this, "دخل كلام ياخفه !", Toast.LENGTH_SHORT).show();
        } else {
            //clear array list from any data
            splitArray.clear();
            //clear array list from any data
            textArray.clear();
            //clear the earlier output, so input with no converted word shows none
            textView.setText("");
            //split words into array list by whitespace
            splitArray.addAll(Arrays.asList(editText.getText().toString().split("\\s+")));
            // The pattern given to replaceFirst is always the first letter of a lemon word, an
            // Arabic letter, so the regex matches it literally. Its first occurrence is at index
            // 0. The view is rebuilt from all of textArray after each match.
            try {
                //loop for each word in splitted arrayList
                for (int i = 0; i < splitArray.size(); i++) {
                    //leading whitespace yields an empty first word
                    if (splitArray.get(i).isEmpty()) continue;
                    //loop in my list which stores all LemonSlash words
                    for (int x = 0; x < lemonWords.size(); x++) {
                        //check if the word starts with the same letter as this lemon word
                        if (splitArray.get(i).substring(0, 1).equals(lemonWords.get(x).substring(0, 1))) {
                            //replace the first letter of the word with (س)
                            textArray.add(splitArray.get(i).replaceFirst(splitArray.get(i).substring(0, 1), "س"));
                            //then add the matching lemon word
                            textArray.add(lemonWords.get(x));
                            //At this statement , we move the words over the array list into string "builder" and print it on textView
                            StringBuilder fullTxt = new StringBuilder();
                            //get every word in space form
                            for (String s : textArray) {
                                // The output always ends with one space.
                                fullTxt.append(s).append(" ");
                            }
                            //print words that stored in the textView
                            textView.setText(fullTxt.toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the loop shows this toast and leaves the view holding the text
                // from earlier words.
                Toast.makeText(this, "اكتب عربي ومتحطش همزات ولا اي تشكيل !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Locale.setDefault is process-wide. The resource update applies the Arabic locale to this
     * activity's base context.
     */
    private void forceArabic() {
        //force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //you must need this line to enable home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //force Arabic locale on the app resources
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Every entry starts with a different character, so a word matches at most one entry and adds
     * exactly two output words. "اكل" and "أكل" both exist because bare alif and alif with hamza
     * are different characters.
     */
    private void fillLemonWords() {
        lemonWords = new ArrayList<>();
        lemonWords.add("اكل"); lemonWords.add("أكل"); lemonWords.add("بقره"); lemonWords.add("جموسه"); lemonWords.add("داهيه"); lemonWords.add("همشي");
        lemonWords.add("ولا"); lemonWords.add("زينه"); lemonWords.add("حمرا"); lemonWords.add("طارق"); lemonWords.add("يولع"); lemonWords.add("كلب");
        lemonWords.add("لاشكرا"); lemonWords.add("معقوله"); lemonWords.add("نروح"); lemonWords.add("سالخير"); lemonWords.add("عنب");lemonWords.add("فاشل");
        lemonWords.add("صلي"); lemonWords.add("قالوا"); lemonWords.add("رايح"); lemonWords.add("شهاب"); lemonWords.add("تشرب"); lemonWords.add("ثمن");
        lemonWords.add("خراب"); lemonWords.add("ذليل"); lemonWords.add("ضفدع"); lemonWords.add("ظيطه"); lemonWords.add("غيمه");
    }

    private void fillArArray() {
        arabicChar = new ArrayList<>();
        arabicChar.add("أ"); arabicChar.add("ا"); arabicChar.add("ب"); arabicChar.add("ج"); arabicChar.add("د"); arabicChar.add("ه");
        arabicChar.add("و");arabicChar.add("ز"); arabicChar.add("ح"); arabicChar.add("ط");arabicChar.add("ي"); arabicChar.add("ك");
        arabicChar.add("ل"); arabicChar.add("م"); arabicChar.add("ن"); arabicChar.add("س"); arabicChar.add("ع"); arabicChar.add("ف");
        arabicChar.add("ص"); arabicChar.add("ق"); arabicChar.add("ر"); arabicChar.add("ش"); arabicChar.add("ت"); arabicChar.add("ث");
        arabicChar.add("خ"); arabicChar.add("ذ"); arabicChar.add("ض"); arabicChar.add("ظ"); arabicChar.add("غ");
    }


    // inflate the options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    // this to set action listener on menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add:
                Toast.makeText(this, "Sample Dev || Follow me @sampledev all social media ", Toast.LENGTH_LONG).show();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
