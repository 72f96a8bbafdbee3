/*
 * Exchanges a sign-in authorization code for tokens on a background thread, then hands the
 * credential to the listener on the main thread. doInBackground posts a form to the token endpoint
 * and reads the JSON reply. It then decodes the user identifier from the identity token and writes
 * the results into the same credential object given to the constructor. onPostExecute passes that
 * object to the listener. Failures are printed, and the listener is still called with whatever
 * fields were set.
 */
package com.elsarix.extension.applesignin.controller.webview;

import android.os.AsyncTask;
import android.util.Base64;

import com.elsarix.extension.applesignin.controller.AppleIDCredential;
import com.elsarix.extension.applesignin.controller.AppleSignInOptions;
import com.elsarix.extension.applesignin.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * The String result is never a real value: doInBackground always returns null, and results travel
 * through the shared credential instead.
 */
public class AppleAccessTokenTask extends AsyncTask<Void, Void, String>
{
    private static final String  TAG = "AppleAccessTokenTask";

    private static final String GRANT_TYPE  = "authorization_code";



    /**
     * Shared object that carries the authorization code and client secret in and the tokens out.
     */
    private AppleIDCredential           _credential;
    private AppleSignInOptions          _options;
    private AppleSignInWebViewListener  _listener;


    public AppleAccessTokenTask( AppleIDCredential credential, AppleSignInOptions options, AppleSignInWebViewListener listener )
    {
        _credential = credential;
        _options    = options;
        _listener   = listener;
    }


    @Override
    protected String doInBackground( Void... params )
    {
        Logger.d( TAG, "doInBackground()" );

        String response = null;
        // Form body built from the credential's code and secret and the options' redirect URL and
        // client id, concatenated as they stand.
        String postParams = "grant_type=" + GRANT_TYPE
                + "&code=" + _credential.authorizationCode
                + "&redirect_uri=" + _options.redirectUrl
                + "&client_id=" + _options.clientId
                + "&client_secret=" + _credential.clientSecret;

        // Defaults kept by any parse step that fails: empty strings, and -1 for the expiry.
        String accessToken  = "";
        String refreshToken = "";
        String idToken      = "";
        String user         = "";
        int tokenExpiry     = -1;

        try
        {
            URL url = new URL( "https://appleid.apple.com/auth/token" );
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

            conn.setRequestMethod( "POST" );
            conn.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded" );
            conn.setDoInput( true );
            conn.setDoOutput( true );

            OutputStreamWriter writer = new OutputStreamWriter( conn.getOutputStream() );
            writer.write( postParams );
            writer.flush();
            writer.close();

            // An HTTP error status makes getInputStream throw, so control goes to the outer catch
            // and none of the credential fields below are set.
            BufferedReader in = new BufferedReader( new InputStreamReader( conn.getInputStream() ) );
			StringBuilder sb = new StringBuilder();
            String line;
            while ( (line = in.readLine()) != null )
            {
                sb.append( line );
            }
            response = sb.toString();
            in.close();
            conn.disconnect();
			
            // Parsed in its own try so a missing key keeps the values read before it: if
            // refresh_token is absent, accessToken and tokenExpiry are kept but idToken stays
            // empty.
            try
			{
                JSONObject jsonResponse = new JSONObject( response );
                
                accessToken         = jsonResponse.getString( "access_token" );
				
                tokenExpiry         = jsonResponse.getInt( "expires_in" );
				
                refreshToken        = jsonResponse.getString( "refresh_token" );
                idToken             = jsonResponse.getString( "id_token" );
            }
			catch ( Exception e )
            {
                e.printStackTrace();
            }
			
			// Runs even after a parse failure; an empty idToken splits into one element, so
			// split[1] throws and user stays empty.
			try
			{
                // The identity token is a JWT; its second part holds the user claims
                String[] split = idToken.split("\\.");
                String userData = split[1];
                // URL_SAFE decoding matches the base64url alphabet of the token's parts, and "sub"
                // is the subject claim.
                String userDataDecoded = new String(Base64.decode(userData, Base64.URL_SAFE));
                JSONObject userDataJsonObject = new JSONObject(userDataDecoded);
                Logger.d(TAG, "doInBackground(): userDataJsonObject: %s", userDataJsonObject.toString());
                user = userDataJsonObject.getString("sub");
            }
			catch ( Exception e )
			{
                e.printStackTrace();
            }
            Logger.d( TAG, "doInBackground(): userId: %s", user );

            // Reached only when the HTTP exchange itself succeeded; state and scopes come from the
            // options, not from the response.
            _credential.identityToken   = idToken;
            _credential.accessToken     = accessToken;
            _credential.refreshToken    = refreshToken;
            _credential.expiresIn       = tokenExpiry;
            _credential.user            = user;
            _credential.state           = _options.state;
            _credential.scopes          = _options.scopes;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    protected void onPostExecute( String result )
    {
        // Calls the listener even when the exchange failed, so the listener has to check the
        // credential's fields.
        if ( _listener != null )
        {
            _listener.onComplete( _credential );
        }
    }


}
