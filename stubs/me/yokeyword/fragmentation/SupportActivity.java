package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx): the app's screens
 * use none of its fragment-stack members, only the AppCompatActivity it extends.
 */
public class SupportActivity extends AppCompatActivity {
}
