/*
 * Shows one of six fixed information pages, chosen by a label string carried in the launching
 * intent. The static launcher stores the label under one extra key. onCreate sets up a toolbar
 * with an up button, reads the label back and passes it to a dispatcher that matches it exactly
 * against six literals. Each page method writes the label as the heading, either gives the image
 * view a background drawable or removes it from the layout, and sends an HTML-bearing string
 * through one shared helper that renders it into the content view. Only the about page also loads
 * an embedded video into the web view and drives a progress bar from its loading; the up button
 * closes the screen.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.valvato.avon.R;

/**
 * Extends BaseActivity, which supplies setToolbar and asks this class for its layout through
 * setLayoutResourceId. The five view fields below must already be bound when onCreate calls
 * initView, because every page method writes to them at once and would throw NullPointerException
 * on an unbound field. The screen keeps no state of its own between calls: everything shown comes
 * from the single intent extra.
 */
public class InfoActivity extends BaseActivity {

    /**
     * Heading view. Each page method sets it to the label it received, so the heading text is
     * exactly the string that selected the page, for example "Our Mission".
     */
    @BindView(R.id.text_title) TextView text_title;
    /**
     * Body view. It is only written through setTextContent, so every page's text goes through HTML
     * parsing. That is why paragraph breaks in the page strings are written as <br> tags and not
     * as bare newlines.
     */
    @BindView(R.id.text_content) TextView text_content;
    /**
     * Used only by the about page, which makes it visible, enables JavaScript, attaches a progress
     * client and loads iframe markup into it. The other five pages never touch it, so on those
     * pages its visibility is whatever the layout declares.
     */
    @BindView(R.id.web_video) WebView web_video;
    /**
     * Banner area. Pages with a banner call setBackground on it rather than setting an image
     * source. Pages without one set it to GONE so it takes no space and the heading moves up.
     * Either way, each page method decides the banner's state for itself.
     */
    @BindView(R.id.container) ImageView container;
    /**
     * Load indicator for the about page's web view. It is made visible when that page starts
     * loading and hidden from the chrome client once loading reports completion; no other page
     * changes it.
     */
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    Unbinder unbinder;

    /**
     * Launch helper for this screen. It builds an explicit intent and stores the page label as a
     * string extra. The label has to equal one of the six literals tested in initView, with the
     * same case and spacing; any other string opens the screen with none of the page methods run.
     */
    public static void startActivity(Context context, String drawer){
        // Explicit component intent, so only this activity class can receive it, whatever the
        // passed context is.
        Intent intent = new Intent(context, InfoActivity.class);
        // The key "drawer" must match the key read in onCreate. Renaming it on one side only makes
        // getString return null there, and initView then throws when it calls equals on that null.
        intent.putExtra("drawer", drawer);
        // Starts the screen from the caller's context. Nothing here waits for a result, so the
        // caller learns nothing back when the user leaves the page.
        context.startActivity(intent);
    }

    /**
     * Hook that BaseActivity calls to learn which layout to use. That layout must contain all five
     * ids bound above.
     */
    @Override
    protected int setLayoutResourceId() {
        // The returned layout is shared by all six pages; each page varies it only through
        // visibility, background and text.
        return R.layout.activity_info;
    }

    /**
     * Builds the page once per creation. Because getIntent() returns the same intent after a
     * configuration change such as rotation, a recreated instance runs initView again with the
     * same label and rebuilds the same page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class's own creation work, including the layout named by
        // setLayoutResourceId, is done before the toolbar and the bound views are used below.
        super.onCreate(savedInstanceState);
        // Toolbar setup belongs to the base class. It runs before the action bar is queried on the
        // next lines, so the bar configured below is whatever exists once this call returns.
        setToolbar(true);

        // getSupportActionBar() returns null when the activity has no support action bar. In that
        // case all four settings are skipped: the page still loads, but there is no up button to
        // close it.
        if (getSupportActionBar() != null) {
            // Together with the next two calls this shows the up arrow and makes the home area
            // clickable. Its clicks reach onOptionsItemSelected with the id android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The bar title is fixed text for every page. The page's own name appears in
            // text_title inside the content instead.
            getSupportActionBar().setTitle("Back");
        }

        // getExtras() is null when the intent carries no extras, and getString is null when the
        // key is absent. Both cases arise only when the screen is started without startActivity.
        // Trace: startActivity(ctx, "Our Mission") stores {"drawer": "Our Mission"}, this line
        // reads "Our Mission", and initView calls displayMission.
        initView(getIntent().getExtras().getString("drawer"));
    }

    /**
     * Dispatches by exact, case-sensitive string equality, tried top to bottom; the first match
     * wins and the rest are not tested. If nothing matches, no page method runs, so heading, body,
     * banner and web view all keep their layout defaults. Adding a page means adding a branch here
     * and a label that callers pass verbatim.
     */
    private void initView(String drawer){
        // equals is called on drawer, not on the literal, so a null label throws
        // NullPointerException at this first test. Trace for "Privacy Policy": the first five
        // comparisons are false and the sixth calls displayPrivacyPolicy.
        if(drawer.equals("About AVON"))
            displayAbout(drawer);
        else if(drawer.equals("Our History"))
            displayHistory(drawer);
        else if(drawer.equals("Our Mission"))
            displayMission(drawer);
        else if(drawer.equals("Philanthropy"))
            displayPhilanthropy(drawer);
        else if(drawer.equals("Terms of Service"))
            displayTermsOfService(drawer);
        else if(drawer.equals("Privacy Policy"))
            displayPrivacyPolicy(drawer);
    }

    /**
     * Banner page. It sets the container's background and leaves its visibility untouched, so the
     * banner shows if the layout leaves the container visible. The web view and progress bar are
     * not touched.
     */
    private void displayPhilanthropy(String drawer) {
        // getResources().getDrawable(int) resolves the drawable without a theme. The drawable is
        // set as the view's background, so it is scaled to the view's bounds.
        container.setBackground(getResources().getDrawable(R.drawable.banner_philanthropy));
        // Heading is the label exactly as dispatched.
        text_title.setText(drawer);
        // Paragraphs are separated by "\n<br><br>". The newline is collapsed to a space by HTML
        // parsing and the two <br> tags make the blank line. Escaped \" marks are Java string
        // escapes and show as plain quote characters; the typographic dashes and apostrophes pass
        // through fromHtml unchanged.
        setTextContent("As the \"company for women,\" with a network of six million Sales Representatives worldwide, Avon has the unique ability and commitment to educate and mobilize people on issues that are of vital importance to women. That’s why global philanthropy is at our core as a company.\n<br><br>By combining the power of the individual and the collective power of our network into one powerful philanthropic force, together Avon and the Avon Foundation for Women –a U.S.-based public charity—are a global leader in philanthropy. This unique partnership of corporate philanthropy and a public charity is focused on two core areas: eradicating breast cancer and ending violence against women.\n<br><br>Today, Avon and the Avon Foundation for Women have made $1 billion in contributions dedicated to these causes. Funds are raised through cause-related product sales, AVON 39 The Walk To End Breast Cancer donations, and Avon Walk Around the World events. To date, the collective Avon efforts have educated nearly 175 million about breast cancer and domestic violence, and served nearly 30 million people through grants and outreach programs.\n<br><br>Despite many areas of progress, breast cancer and domestic violence remain prominent issues impacting women worldwide, with one in eight diagnosed with breast cancer in her lifetime, and one in three impacted by gender violence. Too many women continue to suffer, and too many victims are vividly aware of the pain of abuse. Together, Avon and the Avon Foundation for Women hope to change this—because even one is too many.");
    }

    /**
     * Text-only page. The banner is removed from the layout and the full statement is set as one
     * HTML string built by concatenating literals.
     */
    private void displayPrivacyPolicy(String drawer){
        // GONE rather than INVISIBLE, so the container gives up its space and the heading sits at
        // the top of the content.
        container.setVisibility(View.GONE);
        text_title.setText(drawer);
        // Only <br> tags produce line breaks after rendering; the "\n" ending each literal is
        // treated as a space. So a heading literal with no <br> before it, such as "Use of
        // Personal Information.\n", continues on the same line as the text before it. The " - "
        // item runs are plain inline text, not list markup. Web addresses in the text are not
        // wrapped in <a> tags, so fromHtml creates no link spans for them.
        setTextContent("Avon Privacy Statement\n" +
                "<br><br><br>Introduction; Scope\n" +
                "<br><br>Avon Cosmetics, Inc. (“Avon,” “us,” or “we” ) has created this Privacy Statement to inform you about how we collect, use and disclose information.\n" +
                "<br><br>This Privacy Statement applies to information collected through this App and any mobile sites, applications, widgets, and other interactive features that link to this Privacy Statement (the “ Site“). Except as specifically provided below, this Privacy Statement does not apply to information collected by Avon by or through any other means, such as information collected offline.\n" +
                "<br><br>Avon grants independent contractors (hereinafter referred to as “Independent Sales Representatives” or “Avon Representatives”) selling rights to its products. Independent Sales Representatives are not employees of Avon. Therefore, Avon does not control, and is not responsible or liable for the collection, use or disclosure of Personal Information by Independent Sales Representatives, including those received for their marketing purposes. If you provide information to an Independent Sales Representative through the Site, Avon will have access to it and shall treat it in accordance with this Privacy Statement. Independent Sales Representatives may provide Avon with information regarding their customers, in which case Avon will treat such information, once in its possession, in accordance with this Privacy Statement.\n" +
                "<br><br>If you are the customer of an Independent Sales Representative, you should check with your Representative directly to learn about her data privacy practices.\n" +
                "<br><br>If you apply to become or if you are already an Independent Sales Representative, in addition to the generally applicable provisions of this Privacy Statement, please review the Independent Sales Representative section at the bottom of this Privacy Statement to see important information about additional privacy practices that apply to you.\n" +
                "Personal Information<br>Collection of Personal Information.\n" +
                "<br><br>“Personal Information” refers to any information from which your identity is apparent or can be reasonably and directly ascertained such as name, postal address (including billing and shipping addresses), telephone number, e-mail address, credit card number, and user name. We collect Personal Information from you when you choose to participate in our offers and programs or otherwise provide information directly to us, including when you register with us, purchase products, participate in our interactive features or otherwise interact with us on the Site.\n" +
                "Use of Personal Information.\n" +
                "<br><br>We may use Personal Information:\n" +
                "<br><br>    - for the purposes for which you specifically provided it including, without limitation, to enable us to respond to your inquiries and process and fulfill your requests; - to send you information about your relationship or transactions with us; - to tell you about products, services, programs, and offers that we believe may be of interest to you via e-mail, SMS, telephone or postal mail. - to personalize your experience with us including by presenting products or offers tailored to you; - to allow you to use, communicate and interact with others on our Site; - to help you find an Independent Sales Representative including suggesting a new Avon Representative if your Avon Representative has discontinued selling Avon products, and to facilitate the business activities of an Independent Sales Representative; - for our internal business purposes, such as data analysis, audits, developing new products, enhancing our App, improving our services, identifying usage trends, and determining the effectiveness of our promotional campaigns; - to allow you to participate in sweepstakes, contests and similar promotions and to administer these activities (Some of these activities have additional rules, which could contain additional information about how we use and disclose your Personal Information, so we suggest that you read these rules carefully); - to complete and fulfill your order, or otherwise provide you with products or services, for example, to process your payments, have your order delivered to you, communicate with you regarding your purchase and provide you with related customer service; and to allow you to send an e-mail to other people through our “send to a friend” type functionality. (By using this functionality, you are telling us that you are entitled to use and provide us with your friend’s name and e-mail address for that purpose. Your friend’s information will only be used to send the forwarding e-mail and is not saved in our databases); \n" +
                "<br><br>Sharing Personal Information.\n" +
                "<br><br>We may disclose your Personal Information:\n" +
                "<br><br>    - to companies that are affiliated with us, that is, are part of the Avon family of companies, (click here to see a list), but not for their direct marketing purposes. Avon Cosmetics, Inc. is the data controller and party responsible for jointly used Personal Information; - to third-party service providers who provide services to Avon, such as App hosting, data analysis, payment processing, order fulfillment, infrastructure provision, information technology services, customer service, e-mail delivery services, credit card processing, auditing, training, and other similar services. (These third parties will be supplied with, or have access to, your Personal Information for the purpose of providing these services to us or on our behalf); - to Independent Sales Representatives, to the extent necessary for them to contact you, fulfill your orders or provide a service to you; - to a third party in the event of any reorganization, merger, sale, joint venture, assignment, transfer or other disposition of all or any portion of our business, assets or stock (including in connection with any bankruptcy or similar proceedings); and - as we believe necessary or appropriate: (a) under applicable law, including laws outside your country of residence; (b) to comply with legal process; (c) to respond to requests from public and government authorities including public and government authorities outside your country of residence; (d) to enforce our terms and conditions; (e) to protect our operations or those of any of our affiliates; (f) to protect our rights, privacy, safety or property, and/or that of our affiliates, you or others; and (g) to allow us to pursue available remedies or limit the damages that we may sustain. \n" +
                "<br><br>Non-Personal Information<br>Collection of Non-Personal Information.<br><br>“Non-Personal Information“ is any information that does not reveal your identity, such as:\n" +
                "<br><br>    - Browser information - Information collected through cookies, pixel tags and other technologies - Demographic information and other information provided by you or our Independent Sales Representatives - Aggregated information \n" +
                "<br><br>We and our third-party service providers may collect Non-Personal Information in a variety of ways. For example, we\n" +
                "<br><br>    - collect information such as your computer type (Windows or Macintosh), screen resolution, operating system version and Internet browser type and version. - collect demographic information, such as your location, education, profession, age, gender, as well as other information, such as your hobbies and special interests when you voluntarily provide this information to us. Unless combined with Personal Information, this information does not personally identify you or anyone else. \n" +
                "<br><br>Aggregating information.\n" +
                "<br><br>We may aggregate Personal Information so that the aggregated information does not personally identify you or anyone else, such as by using Personal Information to calculate the percentage of our customers who live in a particular area. In some instances, we may combine Non-Personal Information with Personal Information (such as combining your name with your geographical location). If we combine any Non-Personal Information with Personal Information, the combined information will be treated by us as Personal Information as long as it is combined.\n" +
                "<br><br>Use and Sharing of Non-Personal Information. Because Non-Personal Information does not personally identify you, we may collect, use and disclose Non-Personal Information for any purpose.\n" +
                "Cookies and Other Technologies<br>Cookies.\n" +
                "<br><br>We and our third-party service providers may use “cookies” on the Site. Cookies allow a web server to transfer data to a computer for record-keeping and other purposes. We use cookies and other technologies to, among other things, better serve you with more tailored information and facilitate your ongoing access to and use of the Site. We also allow vendors to use cookies on our App. If you do not want information collected through the use of cookies, there is a simple procedure in most browsers that allows you to decline the use of cookies. To learn more about cookies, please visit the following site, which is not affiliated with Avon: http://www.allaboutcookies.org/.\n" +
                "Local Storage Objects.\n" +
                "<br><br>We and our third-party service providers may use Flash Local Storage Objects (“Flash LSOs”) in certain situations including to recognize you and remember what is in your shopping cart. Flash LSOs are different from browser cookies because of the amount and type of data stored. In addition, you generally cannot control, delete or disable the acceptance of Flash LSOs from your browser. For more information on Flash LSOs, and to learn how to control them, click on the support Page for the Flash Player and choose Global Storage Settings Panel and follow the instructions. To see the Flash LSOs on your computer now, go to the App Storage Settings Panel and follow the instructions to review and, if you choose, to delete any specific Flash LSO.\n" +
                "Pixel tags and other technologies.\n" +
                "<br><br>Clear GIFs are tiny graphics with a unique identifier, similar in function to cookies. However, in contrast to cookies, which are stored on your computer’s hard drive, clear GIFs are embedded invisibly on App pages. We may use clear GIFs (also known as web beacons, web bugs or pixel tags) in connection with the Site to, among other things, track the activities of our Site visitors and compile statistics about Site usage and response rates. We and our third-party service providers also may use clear GIFs in HTML-formatted e-mail messages to help us track e-mail response rates, measure the success of our marketing campaigns, and identify when our e-mails are viewed or forwarded.\n" +
                "Site Analytics.\n" +
                "<br><br>Avon may work with third-party service providers who use the technologies described in this section to conduct App analytics to help us track and understand how visitors use our Site. For example, we use Omniture, a third-party web analytics service provider, to help us improve our App performance and user experience. For more information and to review Omniture’s privacy policy for Omniture Technology and its opt-out tool, please see their privacy center.\n" +
                "Widgets, Applications and similar technologies.\n" +
                "<br><br>If you choose to utilize technology provided by us (such as a widget), any Personal Information or other information you make available through such technology may become available publicly, for example, through social media and other Apps and platforms on which you may make the applicable technology available. In addition, some technology may have the capability to be distributed “virally” in other locations (for example, a friend or a customer of yours may post the widget that contains your information to his or her blog).Avon is not responsible or liable for the collection, use or disclosure of Personal Information and/or other information that is made publicly available.\n" +
                "IP Addresses\n" +
                "How We Collect IP Addresses\n" +
                "<br><br>Your “IP Address” is a number that is automatically assigned to the computer that you are using by your Internet Service Provider (ISP).\n" +
                "<br><br>An IP Address may be identified and logged automatically in our server log files whenever a user visits the Site, along with the time of the visit and the page(s) that were visited. Collecting IP Addresses is standard practice on the Internet and is done automatically by many Apps.\n" +
                "How We Use and Disclose IP Addresses\n" +
                "<br><br>We may use IP Addresses for purposes such as calculating Site usage levels, helping diagnose server problems, detecting fraud, and administering the Site. We may also use and disclose IP Addresses for all the purposes for which we use and disclose Personal Information. Please note that we treat IP Addresses, server log files and related information as Non-Personal Information, except where we are required to do otherwise under applicable law.\n" +
                "Social Network and Interactive Tools\n" +
                "<br><br>Certain features on our Site may give you an opportunity to interact with us and others. These may include blogs, message boards, messaging functionality, chat functionality, and creating community profiles. When you use these features you should be aware that any information you submit, including your name, location and e-mail address, may be publicly available to others. We are not responsible for any information you choose to submit through these interactive features and we strongly discourage you from disclosing any sensitive Personal Information (such as health or credit card information) through these features. If you use these features, your Personal Information may remain on the Site even after you cease use of the Site.\n" +
                "Third-Party Apps\n" +
                "<br><br>Our Site may link to Apps operated by other third parties. We are not responsible for the privacy practices of Apps operated by third parties that are linked to or integrated with our Site, or for the privacy practices of third party Internet advertising companies. The inclusion of a link on the Site does not imply endorsement of the linked site by us. Avon’s Independent Sales Representatives are solely responsible for their own Apps and for any information collected on those Apps. If an Independent Sales Representative uses an Avon Site to collect information from you, Avon may have access to that information and shall treat it in accordance with this Privacy Statement.\n" +
                "Third-Party Advertisers\n" +
                "<br><br>We may use third-party advertising companies to serve ads when you visit our Site. These companies may use information about your visit to the Site in order to provide advertisements about goods and services that may be of interest to you. In the course of serving advertisements to this Site, these companies may place or recognize a unique cookie on your browser. If you would like more information about this practice and to know your choices about not having this information used by these companies, please visit http://networkadvertising.org/optout_nonppii.asp.\n" +
                "Security\n" +
                "<br><br>We use reasonable organizational, technical and administrative measures to protect Personal Information under our control. Unfortunately, no data transmission over the Internet or data storage system can be guaranteed to be 100% secure. If you have reason to believe that your interaction with us is no longer secure (for example, if you feel that the security of any account you might have with us has been compromised), please immediately notify us of the problem by contacting us in accordance with the Contacting Us section below.\n" +
                "Choice\n" +
                "<br><br>To opt out of receiving marketing and/or promotional offers from Avon you may send us a request at the address in the Contacting Us section below.\n" +
                "<br><br>We will endeavor to comply with all requests as soon as reasonably practicable.\n" +
                "Access\n" +
                "<br><br>If you would like to review, correct, or delete Personal Information that has been previously provided to us, you may contact us as set out in the Contacting Us section below. In your request, please make clear what information you would like to have changed. We will endeavor to respond as soon as reasonably practicable.\n" +
                "Retention\n" +
                "<br><br>We will retain your Personal Information for the period necessary to fulfill the purposes outlined in this Privacy Statement unless a longer retention period is required or allowed by law.\n" +
                "Use of Site by Children\n" +
                "<br><br>The Site is not directed to individuals under the age of fourteen (14), and we request that these individuals not provide Personal Information through the Site.\n" +
                "Cross-border Transfer\n" +
                "<br><br>Your Personal Information may be stored and processed in any country where we have operations, and by interacting with us and providing us with any Personal Information, you consent to the transfer of information to countries outside of your country of residence, including the United States, which may provide for different data protection rules than in your country.\n" +
                "Updates to this Privacy Statement\n" +
                "<br><br>From time to time we may change this Privacy Statement. Please take a look at the “LAST UPDATED” legend at the top of this page to see when this Privacy Statement was last revised. Any changes to this Privacy Statement will become effective when we post the revised Privacy Statement on the Site. Your interaction with us following these changes means that you accept the revised Privacy Statement.\n" +
                "Contacting Us\n" +
                "<br><br>If you have any questions about this Privacy Statement, please contact us by e-mail at support@mail.example, or by regular mail at Example Plaza, 100 Sample Avenue, Sample City. Because e-mail communications are not always secure, please do not include sensitive information in your e-mails to us.\n" +
                "Independent Sales Representatives\n" +
                "<br><br>The following provisions are applicable only to Avon’s Independent Sales Representatives:\n" +
                "<br><br>This Privacy Statement applies to the Personal Information of Independent Sales Representatives collected by Avon, whether collected online or offline. This information would be collected in addition to any Personal Information we may collect from you as an Avon customer, as described above.\n" +
                "<br><br>If you seek to become an Avon Representative, we may collect and use your Personal Information including credit-related information to determine your eligibility.\n" +
                "<br><br>In order to be appointed as an Avon Representative, you may be required to enter into a separate agreement with Avon (“Representative Agreement”). If you have entered into a Representative Agreement, we may collect, use and disclose your Personal Information in accordance with this Privacy Statement and the terms of your “ Representative Agreement.” We also may collect, use and disclose your Personal Information as necessary to fulfill our obligations under the Representative Agreement. In the event of a conflict between this Privacy Statement and the Representative Agreement, the terms of the Representative Agreement shall apply.\n" +
                "<br><br>Once you are an Avon Representative (including a sales leader), we may disclose your Personal Information:\n" +
                "<br><br>    - to district managers, area sales managers or their equivalent, who may be independent contractors to Avon; - as part of our sales leadership program, to Avon Representatives who are sales leaders; - to current and potential customers who are seeking the assistance of an Avon Representative; and - as necessary to comply with legal requirements such as tax and record keeping obligations. \n" +
                "<br><br>We may also combine the Non-Personal Information that we and our third-party service providers collect about your use of our Site (as described above) with your unique Representative account number. We may use the combined information for purposes such as to analyze Avon Representatives’ use of our Sites, in order to evaluate and make improvements to our business model, and for other internal analytics purposes.\n");
    }

    /**
     * Text-only page with the same shape as the privacy page: hide the banner, set the heading,
     * render one concatenated HTML string.
     */
    private void displayTermsOfService(String drawer){
        // Removes the banner so the heading sits at the top, as on the privacy and history pages.
        container.setVisibility(View.GONE);
        text_title.setText(drawer);
        // Headings and paragraphs follow the same markup rules as the privacy text: each <br><br>
        // starts a new paragraph, and the \n characters render as spaces. The all-caps passages
        // are literal text with no styling tags. The closing <br><br><br><br> leaves extra
        // vertical space before the final line.
        setTextContent("Agreement to Terms and Conditions of Use; Modifications Thereto.\n" +
                "<br><br>Please read these Terms and Conditions of Use (the \"Agreement\") carefully before using this App. By using this App, you agree to be bound by the Terms and Conditions of Use.\n" +
                "<br><br>Other portions of this App may contain additional Terms and Conditions. By using such other parts of the App, you agree to the applicable Terms and Conditions.\n" +
                "<br><br>Avon Cosmetics, Inc. (“Avon,” “us,” or “we”), the owner of this App, reserves the right to change this Agreement, in whole or in part, from time to time at its sole discretion, and to provide you with notice of such change by any reasonable means. Therefore, you are asked to always check this Agreement prior to using the App. By continuing to use the App following the posting of changes to this Agreement, you agree to accept the changes.\n" +
                "Ownership of App; Copyright and Trademarks.\n" +
                "<br><br>This App is owned and operated by AVON and the contents are copyrighted under applicable copyright laws. You may not copy, reproduce, distribute, transmit, display, perform, publish, upload, license, create derivative works from, transfer, or sell any information or material obtained from this App.\n" +
                "<br><br>\"AVON\" and the other AVON trademarks, trade names, service marks and logos appearing on this AVON App are proprietary trademarks of AVON. The use or copying of any of our trademarks or any other content made available through this AVON App, except as expressly provided in this Agreement, is strictly prohibited.\n" +
                "Registration to Use the App.\n" +
                "<br><br>You may be required to register with AVON in order to access certain areas of this App. With respect to any such registration, AVON has the right to grant or deny you the usage of a User Name or Email Address in accordance with its policies, such as for reasons that these belong to or are already being used by another person; that may be construed as impersonating another person; that violates the intellectual property or other rights of any person; that is offensive; or for any other reason in its sole discretion. You have full responsibility to protect the confidentiality of your User Name and Password. You are fully responsible for all transactions (including any information transmitted in connection with any transactions) and other interactions with this AVON App that occur in connection with your user name. If you become aware of any unauthorized use of your User Name and Password, please notify AVON immediately. AVON will not liable for any loss or damage arising from your failure to comply with any of the foregoing obligations.\n" +
                "Proper Conduct.\n" +
                "<br><br>Users of this AVON App are required to respect the law and the rights and dignity of others and to behave in an appropriate manner. You therefore agree to comply with all applicable laws, rules and regulations with regard to the use of this AVON App.\n" +
                "<br><br>It is impossible to enumerate all kinds of improper conduct. Generally, the following acts are prohibited in connection with this AVON App: (a) harassment, defamation and intimidation; (b) obscenity, pornography; (c) acts that give rise to criminal or civil liability; (d) fraud and misrepresentation; (e) infringement of copyrights and trademarks, (f) advertising or offering to sell products and services without AVON's permission; and (g) interfering with or restricting the operation of this AVON App.\n" +
                "Purchases and Other Transactions.\n" +
                "<br><br>If you wish to purchase any product or use a service or locate an AVON Representative (Dealer) through this AVON App, you may be asked to supply certain information relevant to your desired transaction. Any such information provided through this AVON App will be treated by AVON in accordance with this Agreement and the Security and Privacy Statement. Verification of information may be required prior to the acknowledgment or completion of any transaction.\n" +
                "<br><br>AVON reserves the right, with or without prior notice, (a) to change product or service descriptions, images and references; (b) to limit the available quantity of any product or service; (c) to honor, or impose conditions on the honoring of, any coupon, coupon code, promotional code, incentive offer or other promotion; (d) to prevent or prohibit any user or customer from making any or all transaction(s); and/or (e) to refuse to provide any user or customer with any product or service. Merchandising offers, product prices and availability of any product or service offered through this AVON App are subject to change without prior notice, and AVON shall not be responsible for errors in the offers, prices or descriptions of such products or services. Refunds and exchanges of products will be subject to AVON's refund and exchange policies then in effect. For transactions that are subject to tax, you remain responsible for any taxes that may be applicable.\n" +
                "Third Party Links.\n" +
                "<br><br>Except when expressly stated by AVON on this AVON App, AVON is not affiliated or associated with and have no responsibility for operators of any third party Apps that link to or are linked from this AVON App.\n" +
                "<br><br>AVON shall have the right, at any time and at its sole discretion, to block links to this AVON App through technological or other means without prior notice.\n" +
                "Disclaimer.\n" +
                "<br><br>This AVON App is PROVIDED \"AS IS\" WITHOUT WARRANTIES OF ANY KIND, EITHER EXPRESS OR IMPLIED, INCLUDING WITHOUT LIMITATION IMPLIED WARRANTIES OF TITLE, MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NON-INFRINGEMENT. AVON MAKES NO REPRESENTATION OR WARRANTY AS TO THE ACCURACY, RELIABILITY, TIMELINESS OR COMPLETENESS OF ANY MATERIAL ON OR ACCESSIBLE THROUGH THIS AVON APP. ANY RELIANCE ON OR USE OF SUCH MATERIALS SHALL BE AT YOUR SOLE RISK. AVON MAKES NO REPRESENTATION OR WARRANTY (A) REGARDING THE STATEMENTS, ACTS OR OMISSIONS OF ANY AVON INDEPENDENT SALES REPRESENTATIVES; (B) THAT THIS AVON APP WILL BE AVAILABLE ON A TIMELY BASIS, OR THAT ACCESS TO THIS AVON APP WILL BE UNINTERRUPTED, ERROR FREE OR SECURE; (C) THAT DEFECTS OR ERRORS WILL BE CORRECTED; OR (D) THAT THIS AVON APP OR THE SERVERS OR NETWORKS THROUGH WHICH THIS AVON APP ARE MADE AVAILABLE ARE SECURE OR FREE OF VIRUSES OR OTHER HARMFUL COMPONENTS. APPLICABLE LAW MAY NOT ALLOW THE EXCLUSION OF IMPLIED WARRANTIES, SO THE ABOVE EXCLUSION MAY NOT APPLY TO YOU.\n" +
                "<br><br>While we try to maintain the integrity and security of this AVON App and the servers from which this AVON App are operated, this AVON App may include inaccuracies, errors and materials that violate or conflict with this Agreement. Additionally, third parties may make unauthorized alterations to this AVON App. If you become aware of any unauthorized third party alteration to this AVON App, contact us with a description of the material(s) at issue and the URL or location on the applicable portion of this AVON App where such material(s) appear.\n" +
                "Limitation of Liability.\n" +
                "<br><br>IN NO EVENT SHALL AVON, ITS SUBSIDIARIES OR AFFILIATES, OR ANY OF THEIR RESPECTIVE EMPLOYEES, OFFICERS, DIRECTORS, AGENTS OR REPRESENTATIVES (THE FOREGOING ENTITIES, COLLECTIVELY, THE \"AVON ENTITIES\") BE LIABLE FOR ANY INDIRECT, INCIDENTAL, SPECIAL OR CONSEQUENTIAL DAMAGES ARISING OUT OF (A) THIS AGREEMENT, (B) THIS AVON APP, (C) YOUR USE OF OR INABILITY TO USE THIS AVON APP, OR (D) THE ACTS OR OMISSIONS OF AVON INDEPENDENT SALES REPRESENTATIVES, IN EACH EVENT, EVEN IF AVON OR SUCH PARTY HAS BEEN ADVISED OF THE POSSIBILITY OF SUCH DAMAGES. APPLICABLE LAW MAY NOT ALLOW THE LIMITATION OR EXCLUSION OF LIABILITY OR INCIDENTAL OR CONSEQUENTIAL DAMAGES, SO THE FOREGOING LIMITATION OR EXCLUSION MAY NOT APPLY TO YOU. AVON IS NOT RESPONSIBLE FOR ANY UNAUTHORIZED ACCESS TO OR ALTERATION OF YOUR SUBMISSIONS, TRANSMISSIONS OR DATA OR FOR ANY MATERIAL OR DATA SENT OR RECEIVED OR NOT SENT OR RECEIVED. AVON IS NOT RESPONSIBLE OR LIABLE FOR ANY THREATENING, DEFAMATORY, OBSCENE, OFFENSIVE OR ILLEGAL CONTENT OR CONDUCT OF ANY OTHER PARTY (INCLUDING WITHOUT LIMITATION ANY AVON INDEPENDENT SALES REPRESENTATIVE), OR ANY INFRINGEMENT BY A THIRD PARTY OF ANOTHER'S INTELLECTUAL PROPERTY, PRIVACY OR OTHER RIGHTS. IN NO EVENT SHALL AVON'S TOTAL LIABILITY TO YOU FOR ALL DAMAGES, LOSSES AND CAUSES OF ACTION (WHETHER IN CONTRACT, TORT OR OTHERWISE) ARISING FROM OR RELATED TO THIS AGREEMENT, THIS AVON APP, OR YOUR USE OF OR INABILITY TO USE THIS AVON APP EXCEED THE AMOUNT PAID BY YOU, IF ANY, FOR USING OR ACCESSING THIS AVON APP.\n" +
                "Indemnification.\n" +
                "<br><br>You will indemnify and hold the AVON Entities harmless from and against any and all claims, actions, demands, causes of action and other proceedings arising from or related to any of the following (the \"Claims\"): (a) your use of, inability to use, or activities in connection with this AVON App; (b) any violation of this Agreement or any other AVON terms, conditions or policies by you or through any account you may have with any portion of this AVON App; (c) any Transaction; (d) any allegation that any Submission or other materials that you make available through this AVON App infringe or otherwise violate the intellectual property, privacy, or other rights of any third party; or (e) your violation of any rights of any of this AVON App's visitor, user, or customer, or any other third party; and you agree to reimburse the AVON Entities on demand for any damages, losses, costs, judgments, fees, fines and other expenses they incur (including attorneys' fees and court costs) as a result of any Claim(s).\n" +
                "Termination and Enforcement.\n" +
                "<br><br>This Agreement is effective until terminated by AVON. You agree that AVON, at its sole discretion, may terminate your access to or use of this AVON App, at any time and for any reason, including without limitation if AVON believes that you have violated or acted inconsistently with the letter or spirit of this Agreement. Upon any such termination, your right to use this AVON App will immediately cease. You agree that any termination of your access to or use of this AVON App may be effected without prior notice and that AVON may immediately deactivate or delete any user name and/or password used by or provided to you, and all related information and files associated therewith, and/or bar any further access to such information or files. You agree that AVON shall not be liable to you or any third party for any termination of your access to this AVON App or to any such information or files, and shall not be required to make such information or files available to you after any such termination. AVON reserves the right to takes steps that AVON believes are necessary or appropriate to enforce and/or verify compliance with this Agreement (including without limitation in connection with any legal process relating to your use of this AVON App and/or a third party claim that your use of this AVON App is unlawful or violates such third party's rights).\n" +
                "Governing Law.\n" +
                "<br><br>This Agreement shall be governed by and construed in accordance with the laws of the Republic of the Philippines, with regard to its conflicts of laws principles when necessary. You agree that any dispute or claim arising out of or relating to this Agreement shall be resolved only in the courts located in Makati City, Philippines and you hereby consent and submit to the jurisdiction of such courts for the purposes of litigating any such dispute or claim.\n" +
                "Miscellaneous.\n" +
                "<br><br>If any provision of this Agreement shall be deemed to be unlawful, void or for any reason unenforceable, then that provision shall be deemed severable from these terms and shall not affect the validity and enforceability of any remaining provisions. This Agreement does not, and shall not be construed to create any partnership, joint venture, employer-employee, agency or franchisor-franchisee relationship between you and AVON. You may not assign, transfer or sublicense any or all of your rights or obligations under this Agreement without our express prior written consent. No waiver by either party of any breach or default hereunder will be deemed to be a waiver of any preceding or subsequent breach or default. Any heading or caption contained herein is inserted only as a matter of convenience, and in no way defines or explains any section or provision hereof. This Agreement, together with all agreements and statements referred to herein and incorporated herein by reference, is the entire agreement between you and AVON relating to the subject matter hereof and, except as otherwise provided herein, supersedes any and all prior or contemporaneous written or oral agreements or understandings between you and AVON relating to such subject matter. Notices to you may be made by posting a notice (or a link to a notice) to this AVON App, by email, or by regular mail, at AVON's discretion. Without limitation, you agree that a printed version of this Agreement and of any notice given in electronic form shall be admissible in judicial or administrative proceedings based upon or relating to this Agreement to the same extent and subject to the same conditions as other business documents and records originally generated and maintained in printed form.\n" +
                "<br><br><br><br>Avon App © 2009-2016 Avon Cosmetics, Inc. All rights reserved.\n");
    }

    /**
     * Banner page like the philanthropy page. It sets a background on the container without
     * changing its visibility and leaves the web view alone.
     */
    private void displayMission(String drawer) {
        // A different drawable from the other banner pages. Like them, it replaces any background
        // the layout set.
        container.setBackground(getResources().getDrawable(R.drawable.our_mission));
        text_title.setText(drawer);
        // The first sentence has no leading <br>, so it starts at the top of the body. Each later
        // paragraph begins with <br><br>, giving one blank line between paragraphs after
        // rendering.
        setTextContent("It's Beauty that looks much deeper than the surface.\n" +
                "<br><br>Beauty for a Purpose is anchored in a basic human truth: When you feel more beautiful, you see more beauty and create more beauty around you.\n" +
                "<br><br>We know beauty empowers women to empower others. It's something we see every day with our Avon Representatives. They are our heroines and our role models. They are a catalyst for changing lives.\n" +
                "<br><br>Avon's purpose is to create a world with more empowered women – by providing an earnings opportunity that helps them achieve independence through economic advancement.\n" +
                "<br><br>Beauty for a Purpose also means giving our full support to causes that impact women. To date, we have donated nearly one billion dollars toward ending breast cancer and domestic violence.\n" +
                "<br><br>To us, beauty is the journey, empowerment is the destination.\n");
    }

    /**
     * Text-only page. Like the legal pages, it hides the banner rather than setting a background.
     */
    private void displayHistory(String drawer) {
        // GONE collapses the banner space so the heading is the first thing shown.
        container.setVisibility(View.GONE);
        text_title.setText(drawer);
        // The short "... before ..." lines each start with <br><br>, so they render as separate
        // spaced lines rather than one run-on paragraph. The \n at their ends adds only a space.
        setTextContent("In 1886, 34 years before women in the U.S. earned the right to vote, our founder, David H. McConnell, helped give them the chance to earn an independent income.\n" +
                "<br><br>He didn’t set out to create a beauty company. In fact, McConnell was a traveling book salesperson and offered beauty products as an additional perk to his female customers. He saw that these women were more interested in the free perfume samples than the books – and that many of them stayed home while their husbands went off to work. Since women had a passion for his products and loved networking with other women, McConnell was inspired to recruit them as Sales Representatives. From a small New York City office, McConnell himself mixed the company's first fragrances.\n" +
                "<br><br>This began Avon’s long history of empowering women around the globe.\n" +
                "<br><br>95 Years before the first woman was appointed to the U.S. Supreme Court ...\n" +
                "<br><br>77 Years before the first woman traveled into space ...\n" +
                "<br><br>76 Years before the first woman took the reins of a Fortune 500 company ...\n" +
                "<br><br>34 Years before women in the U.S. had the right to vote ...\n" +
                "<br><br>17 Years before the first woman won the Nobel Prize ...\n" +
                "<br><br>Avon offered women the opportunity to be CEOs of their own businesses and control their economic destinies.\n" +
                "<br><br>Avon has been empowering women for 130 years.\n");
    }

    /**
     * The only page that uses the web view and progress bar. The order matters: both views are
     * shown, JavaScript is enabled and the progress client is attached before loadData starts
     * loading, so the client gets progress updates from the start. The heading and body are set
     * afterwards; they do not wait for the video, because loading runs asynchronously.
     */
    private void displayAbout(String drawer){
        // Shown before the load starts. It is hidden again only from onProgressChanged, so it
        // stays visible for as long as loading has not reported 100.
        progressBar.setVisibility(View.VISIBLE);
        // The web view is made visible here only. Other pages rely on the layout's setting for it.
        web_video.setVisibility(View.VISIBLE);
        // This page shows both the banner background and the video, unlike the other banner pages,
        // which show no video.
        container.setBackground(getResources().getDrawable(R.drawable.about_us));
        // Enabled before loading so scripts in the loaded page and its iframe can run; a WebView
        // starts with JavaScript disabled.
        web_video.getSettings().setJavaScriptEnabled(true);
        // The anonymous client keeps a reference to the activity through the progressBar field. It
        // overrides only onProgressChanged, so every other chrome event gets the default
        // WebChromeClient behaviour.
        web_video.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress * 100);
                // The WebView reports progress from 0 to 100, and only exactly 100 hides the bar.
                // Progress can reach 100 more than once as frames load; setting GONE again has no
                // further effect. If loading never completes, the bar stays visible.
                if (progress == 100) {
                    // GONE removes the bar from the layout rather than just hiding it, so it stops
                    // taking space once loading ends.
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Embed-style address of the video. It is used only as the iframe src below.
        String url = "https://www.youtube.com/embed/Y6bI6_xO668";
        // Zero body margin and padding with a 100% by 100% iframe make the frame fill the web view
        // edge to edge. The url is concatenated into a double-quoted attribute without escaping,
        // so it must not contain a double quote or it would end the src value early.
        String html = "<html><body style=\"margin: 0; padding: 0\"><iframe width=\"100%\" height=\"100%\" src=\"" + url + "\" frameborder=\"0\" allowfullscreen></iframe>";
        // Passes the markup as a string instead of fetching a page, with "text/html" as the MIME
        // type and "utf-8" as the encoding argument. Only the iframe's src is fetched from the
        // network.
        web_video.loadData(html, "text/html", "utf-8");
        // Set after the load call. loadData returns at once, so the heading and body appear
        // without waiting for the video.
        text_title.setText(drawer);
        // The body is built from several literals joined with +. Breaks come from the "<br><br>"
        // pieces, and the "\n" pieces render as spaces, so the first two sentences end up in one
        // paragraph. "Advocacy:" gets <br><br> on both sides and so stands on its own line.
        setTextContent("Avon is a company with a legacy of over 130 years globally of beauty product development and of empowering women.\n" +
                "Our purpose is to help women become beauty entrepreneurs. A radical mission when the company was founded in 1886, long before women’s rights were widely recognized. Our founder was a pioneer of social progress. Avon is much more than a business – it’s a movement of women. We help women to succeed, in their own way and on their own terms.\n<br><br>"
                + "In the Philippines, Avon holds the distinction of holding the number 1 position as a direct selling beauty company in its 40-year history." + "\n<br><br>Advocacy:<br><br>Avon" + " is growing into a global force for good – reinvigorating our role as a champion for women on the issues that matter most to them and fueling a ripple effect for many years to come.");

    }

    /**
     * The single rendering path for all page bodies. It parses the string as HTML into styled text
     * and puts the result in text_content, replacing whatever was there, so each page fully owns
     * the body view.
     */
    private void setTextContent(String text) {
        // The two-argument fromHtml exists from API 24 (N), and the one-argument form is
        // deprecated there. FROM_HTML_MODE_LEGACY gives the same parsing as the older
        // single-argument call, so a given string renders the same on both branches.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Legacy mode separates block-level elements with two newlines. That matches the
            // single-argument parsing used on the branch below.
            text_content.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        }else{
            // Used below API 24, where the one-argument overload is the only one available.
            text_content.setText(Html.fromHtml(text));
        }
    }

    /**
     * Handles the toolbar's up button enabled in onCreate. A home click finishes the activity, but
     * the method still falls through to super, so the base class sees the event too. The returned
     * value is always super's result, not a fixed true for a handled click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Back
        if(item.getItemId() == android.R.id.home)
            finish();
        // Reached for every item, including home after finish() has been called. finish() only
        // asks the system to close the activity, so the base class still runs normally here.
        return super.onOptionsItemSelected(item);
    }

}
