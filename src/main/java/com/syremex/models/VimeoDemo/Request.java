/*
 * Gson holder for the "request" JSON object, the largest node in this model. It gathers scalar
 * values such as country, lang, currency, signature and session, together with nested objects for
 * tests, cookie, flags, urls, build, files, debug settings and codecs. Gson sets the fields by
 * reflection from the keys named in @SerializedName, so the setters matter only to code that
 * builds or edits a Request by hand. ResponseVimeo holds one of these under its "request" key, and
 * the media sources sit further down behind getFiles().
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

public class Request{

	@SerializedName("ab_tests")
	private AbTests abTests;

	@SerializedName("country")
	private String country;

	/**
	 * Stored as an int, so the JSON number must fit in 32 bits or Gson fails the whole parse; a
	 * missing key leaves the value at 0.
	 */
	@SerializedName("expires")
	private int expires;

	@SerializedName("cookie")
	private Cookie cookie;

	@SerializedName("cookie_domain")
	private String cookieDomain;

	@SerializedName("signature")
	private String signature;

	@SerializedName("session")
	private String session;

	@SerializedName("flags")
	private Flags flags;

	/**
	 * Typed as Object, so Gson picks the runtime type from the JSON: a string stays a String, a
	 * number becomes a Double, an object becomes a map, and null stays null.
	 */
	@SerializedName("referrer")
	private Object referrer;

	@SerializedName("urls")
	private Urls urls;

	@SerializedName("build")
	private Build build;

	@SerializedName("files")
	private Files files;

	@SerializedName("currency")
	private String currency;

	@SerializedName("lang")
	private String lang;

	@SerializedName("gc_debug")
	private GcDebug gcDebug;

	@SerializedName("sentry")
	private Sentry sentry;

	/**
	 * Follows the same int rules as expires: the value must fit in 32 bits and reads as 0 when the
	 * key is absent.
	 */
	@SerializedName("timestamp")
	private int timestamp;

	@SerializedName("file_codecs")
	private FileCodecs fileCodecs;

	public void setAbTests(AbTests abTests){
		this.abTests = abTests;
	}

	public AbTests getAbTests(){
		return abTests;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setExpires(int expires){
		this.expires = expires;
	}

	public int getExpires(){
		return expires;
	}

	public void setCookie(Cookie cookie){
		this.cookie = cookie;
	}

	public Cookie getCookie(){
		return cookie;
	}

	public void setCookieDomain(String cookieDomain){
		this.cookieDomain = cookieDomain;
	}

	public String getCookieDomain(){
		return cookieDomain;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public String getSignature(){
		return signature;
	}

	public void setSession(String session){
		this.session = session;
	}

	public String getSession(){
		return session;
	}

	public void setFlags(Flags flags){
		this.flags = flags;
	}

	public Flags getFlags(){
		return flags;
	}

	public void setReferrer(Object referrer){
		this.referrer = referrer;
	}

	public Object getReferrer(){
		return referrer;
	}

	public void setUrls(Urls urls){
		this.urls = urls;
	}

	public Urls getUrls(){
		return urls;
	}

	public void setBuild(Build build){
		this.build = build;
	}

	public Build getBuild(){
		return build;
	}

	public void setFiles(Files files){
		this.files = files;
	}

	public Files getFiles(){
		return files;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setLang(String lang){
		this.lang = lang;
	}

	public String getLang(){
		return lang;
	}

	public void setGcDebug(GcDebug gcDebug){
		this.gcDebug = gcDebug;
	}

	public GcDebug getGcDebug(){
		return gcDebug;
	}

	public void setSentry(Sentry sentry){
		this.sentry = sentry;
	}

	public Sentry getSentry(){
		return sentry;
	}

	public void setTimestamp(int timestamp){
		this.timestamp = timestamp;
	}

	public int getTimestamp(){
		return timestamp;
	}

	public void setFileCodecs(FileCodecs fileCodecs){
		this.fileCodecs = fileCodecs;
	}

	public FileCodecs getFileCodecs(){
		return fileCodecs;
	}

	/**
	 * Every value is quoted, including the ints and nested objects. Nested objects expand through
	 * their own toString, so the output can be long.
	 */
	@Override
 	public String toString(){
		return 
			"Request{" + 
			"ab_tests = '" + abTests + '\'' + 
			",country = '" + country + '\'' + 
			",expires = '" + expires + '\'' + 
			",cookie = '" + cookie + '\'' + 
			",cookie_domain = '" + cookieDomain + '\'' + 
			",signature = '" + signature + '\'' + 
			",session = '" + session + '\'' + 
			",flags = '" + flags + '\'' + 
			",referrer = '" + referrer + '\'' + 
			",urls = '" + urls + '\'' + 
			",build = '" + build + '\'' + 
			",files = '" + files + '\'' + 
			",currency = '" + currency + '\'' + 
			",lang = '" + lang + '\'' + 
			",gc_debug = '" + gcDebug + '\'' + 
			",sentry = '" + sentry + '\'' + 
			",timestamp = '" + timestamp + '\'' + 
			",file_codecs = '" + fileCodecs + '\'' + 
			"}";
		}
}
