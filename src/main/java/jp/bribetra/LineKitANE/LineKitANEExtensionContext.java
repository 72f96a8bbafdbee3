package jp.bribetra.LineKitANE;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Collections;
import java.util.Map;

public class LineKitANEExtensionContext extends FREContext
{
  @Override
  public Map<String, FREFunction> getFunctions()
  {
    // No LineKit function is named anywhere, so none is registered.
    return Collections.emptyMap();
  }

  @Override
  public void dispose()
  {
  }
}
