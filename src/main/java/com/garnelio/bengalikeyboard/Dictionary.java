/*
 * Keeps one shared word trie for prefix completion, loaded in the background from a stream of
 * words, one per line. Until loading finishes, complete searches an empty trie and returns
 * nothing. A failed load logs the error and leaves an empty trie.
 */
package com.garnelio.bengalikeyboard;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

class Dictionary {

    private static Dictionary instance = null;
    private Trie mDictionary;

    private Dictionary(InputStream is)
    {
        mDictionary = new Trie();
        FromFileLoader loader = new FromFileLoader();
        loader.execute(is);
    }

    /**
     * Only the first call's stream is used; later calls return the same instance and ignore their
     * argument.
     */
    static Dictionary getInstance(InputStream is) {
        if (instance == null)
            instance = new Dictionary(is);
        return instance;
    }

    Collection<String> complete(String fragment){
        return mDictionary.autoComplete(fragment);
    }

    private class FromFileLoader extends AsyncTask<InputStream, Void, Trie>
    {

        @Override
        protected Trie doInBackground(InputStream... inputStreams)
        {
            InputStream is = inputStreams[0];
            // One word per line, decoded as UTF-8 and trimmed before insertion. Closing the reader
            // closes the stream, whether the load succeeds or fails.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8")))
            {
                String word;
                Trie trie = new Trie();
                while ((word = br.readLine()) != null)
                {
                    trie.insert(word.trim());
                }
                return trie;
            }
            catch (Exception e)
            {
                Logger.LogError(getClass().getName(), "Cannot load auto-complete trie for English",e);
            }
            return new Trie();
        }

        @Override
        protected void onPostExecute(Trie trie) {
            // Runs on the main thread and replaces the placeholder trie, so later complete calls
            // see the loaded words.
            mDictionary = trie;
        }

    }

}
