package com.melrezo.lemonlanguage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
 * Decodes text: each word starting with س has that letter replaced by the first letter of the word
 * after it, so "سيت بقره" becomes "بيت ".
 */
public class ConvertToArActivity extends AppCompatActivity {
    private EditText editText;
    ArrayList<String> splitArray;
    ArrayList<String> textArray;
    private TextView textView;
    private ClipData myClip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // forceArabic must run after super.onCreate, because the action bar it touches only exists
        // then. It must also run before setContentView, so the layout inflates with the Arabic
        // locale.
        super.onCreate(savedInstanceState);
        //force light mode and Arabic locale
        forceArabic();
        //set launcher xml file into this activity
        setContentView(R.layout.activity_convert);
        //words in this app will stored in this array
        splitArray = new ArrayList<>();
        //and this array used to store the output words
        textArray = new ArrayList<>();
        //textView which we contain here our output
        textView = findViewById(R.id.text1);
        //editText where the input is typed
        editText = findViewById(R.id.enterTextHere);
        //convert button which click and see what happens
        Button button = findViewById(R.id.btn);
        //clipboard used to copy the output
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //copy converted text by long click
        textView.setOnLongClickListener(view -> {
            String text = textView.getText().toString();
            // Copies whatever the output view shows at the moment of the long press, including the
            // trailing space.
            myClip = ClipData.newPlainText("text", text);
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(getApplicationContext(), "الكلام اتنقل يابوب", Toast.LENGTH_SHORT).show();
            return true;
        });

        //use lambda instead of set on click listener directly
        button.setOnClickListener(view -> convertLang());
    }

    private void convertLang() {
        // Only an exactly empty field is rejected here. Input made only of spaces still reaches
        // the split.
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
            // Each lemon word after a س word is skipped, even one that starts with س. Other words
            // that neither start with س nor equal يا or ي are dropped from the output. The
            // view is rewritten after each word, so a kept يا or ي after the last س word shows too.
            try {
                //loop for each word in splitted arrayList
                for (int i = 0; i < splitArray.size(); i++) {
                    //check if word starts with س to replace it with another word's "first letter " and push this new word into textarray
                    if (splitArray.get(i).startsWith("س")) {
                        //replace (س) with the first letter of the next word and store results in text array
                        //substring(0, 1) get the first character in the next word
                        textArray.add(splitArray.get(i).replaceFirst("س", splitArray.get(i + 1).substring(0, 1)));
                        //the next word is the lemon word just used, so skip it
                        i++;
                    } else if (splitArray.get(i).equals("يا") || splitArray.get(i).equals("ي")) {
                        //hmmm يا and ي turn to stay as it is , nothing need change it
                        textArray.add(splitArray.get(i));
                    }
                    //At this statement , we move the words over the array list into string "builder" and print it on textView
                    StringBuilder fullTxt = new StringBuilder();
                    //get every word in space form
                    for (String s : textArray) {
                        // Every word, including the last, is followed by one space.
                        fullTxt.append(s).append(" ");
                    }
                    //print words that stored in the textView
                    textView.setText(fullTxt.toString());
                }
            } catch (Exception e) {
                // When the last word starts with س, get(i + 1) throws and this toast appears. The
                // view keeps the text built from the earlier words.
                Toast.makeText(this, "اللغه دي غلط يبرو !", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void forceArabic() {
        //force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //you must need this line to enable home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //force Arabic locale on the app resources
        Locale locale = new Locale("ar");
        // This changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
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
            // The up arrow enabled in forceArabic arrives here and behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
