/*
 * Gathers the compile-time constants shared across the app: string keys, integer codes for
 * navigation targets, activity and notification states, sign-in and registration types, boolean
 * mode flags, local database and column names, a few message texts and two long display texts.
 * Every field is implicitly public, static and final, and every initializer is a constant
 * expression, so Java copies each value into the classes that read it; after changing a value,
 * recompile all of those classes. Integer codes repeat across groups, with 0 and 1 used many
 * times, so a number only has meaning together with the key or group it was written under.
 */
package com.syremex.mvvm.view.ui.helper;

/**
 * Holds only fields and two nested interfaces, with no methods, so a class can implement it at no
 * cost and then use every name unqualified; other classes reach them as AppConstants.NAME. Either
 * way, reads of these fields compile to inlined literals rather than to field lookups at run time.
 */
public interface AppConstants {

    /**
     * String key. Because it is a constant, every equal literal in the program is the same
     * interned object, so == and equals agree when both sides are constants; a key built at run
     * time, such as one read from input, still has to be compared with equals.
     */
    String REG_USER = "reg_user";
    /**
     * Full terms text for display, built from many literal pieces joined with +. Every piece is a
     * literal, so the compiler folds them into one constant and no joining happens at run time.
     * Paragraphs are separated by a doubled line break, and the non-breaking-space escapes keep
     * the neighbouring words together on one line. A constant string is stored in the class file
     * in modified UTF-8 and may not exceed 65535 bytes there, with curly quotes, dashes and
     * non-breaking spaces taking more than one byte each, so much longer text would stop this file
     * from compiling.
     */
    String TERMS_CONDITION = "You are reading Terms of Use (\"Terms\"), which is the agreement between you and Jyppzer when you are using Jyppzer on any social networking podium which is pertaining towards mobile software / application / Websites / Social Media / DTH/OTT Platforms etc. (\"Jyppzer \"). Through the mobile software / application, Jyppzer shall provide you edutainment platform (Mobile App) which has over fun, learning, knowledgeable and education activities that can be performed with your kids which not only fosters brain development but also strengthen your\u00a0inter-personal bond\u00a0with your\u00a0child.  \n" +
            "\n" +
            "By accessing or using Jyppzer through or in connection with the service (\"Service\"), you signify that you have read, understood, and agree to be bound by this Terms, Jyppzer Privacy Policy and other applicable terms posted on Jyppzer or provided with the Service, whether or not you are a registered User of our Service.\n" +
            "\n" +
            "Jyppzer reserve the right to amend these Terms at any time in our sole discretion, by notifying you of the change in writing or electronically (including without limitation, by e-mail or by posting a notice on Jyppzer that the terms have been updated).\u00a0The changes also will appear in this document, which you can access at any time by going to the Terms of Use Section.\u00a0Your continued use of the Service after any such changes constitutes your acceptance of the revised Terms. These Terms applies to all visitors, users, and others who access the Service (\"Users\").\n" +
            "\n" +
            "(1) Eligibility for using Jyppzer\n" +
            "\n" +
            "To access or use Jyppzer, you should be at least 3 (three) years of age or, if older, the age of majority in your jurisdiction, otherwise you shall not use Jyppzer. However, for the age gap in between 0 (Zero) to 5 (five) years, it is highly recommended that to access or use Jyppzer assistance is being provided at all times by the Guardian. Nevertheless, even for kids’ above the age of 5 (five) years, it is suggested that for the use or access of Jyppzer, Guardian should examine the activities duly being conducted by the kids. Jyppzer is for your personal, non-commercial use unless you enter into a separate agreement with us for your commercial use. You shall not use Jyppzer if we have terminated your account or banned you. \n" +
            "\n" +
            "(2) Use of the Services \n" +
            "\n" +
            "Jyppzer provides a edutainment platform to the visitors, Users and others people to ascertain, read, track and speak fun, learning, knowledgeable and education activities that can be performed with your kids which not only fosters brain development but also strengthen\u00a0inter-personal bond\u00a0with your\u00a0child.\n" +
            "Jyppzer is an edutainment company that promotes the development of life skills, values and other important skills through fun activities and games for children (ages 3-12).\u00a0Jyppzer provides age appropriate brain stimulating activities, carefully curated and approved by Early Childhood and Child Development experts, that foster the development of the 10 life skills, identified and emphasized by the World Health Organization, as well as other significant skills and values that are crucial to dealing with life's demands and challenges.\n" +
            "Jyppzer also caters to children between the age group of 0 months to 2 years with a focus on the child’s general growth and development keeping in mind age-appropriate developmental milestones. This allows Jyppzer to be a one-stop platform for parents seeking to be an active part of their child’s holistic growth and development. Most of the Jyppzer activities require parent involvement and, thereby, enables and empowers parents and caregivers to contribute to their child's development while performing activities. This, in turn, makes for quality bonding time.\n" +
            "Each activity video/text contains a demonstration/explanation of the activity along with an explanation of how it helps the child grow and develop. Jyppzer also provides a performance analysis which is based on a weighted average of various developmental domains and multiple intelligences. This helps a parent or caregiver understand their child's abilities and opportunities for growth. \n" +
            "\n" +
            "It is not mandatory to complete the registration process in order to visit Jyppzer. \n" +
            "\n" +
            "To access certain features of the Service, posting reviews about the fun, learning, knowledgeable and education activities, commenting on other members' reviews, you will need to register with Jyppzer and create an account, by providing true and correct credentials, including valid e-mail address. You will then be able to access to the services and functionality that we may establish and maintain from time to time, in our sole discretion. Such e-mail address must be one where we can reach you. In the event we cannot correspond with you through the given e-mail address, your User Content may be rejected and your account may be disabled. When you set up an individual user account on Jyppzer along with the password, we create a member profile called as My Account for you that will include personal information you provide. You are entirely responsible for maintaining the confidentiality of your password and My Account. You agree to notify us immediately if you suspect any unauthorized use of My Account or access to your password. You are solely responsible for any and all use of your account. Passwords are subject to cancellation or suspension by Jyppzer at any time. " +
            " \n" +
            "\n" +
            "You may also be able to register an account and subsequently access My Account through a social networking site, such as Facebook or Google+ (\"Social Networking Website\"). If you access Jyppzer through a Social Networking Website you agree that we may access, make available through Jyppzer, and store (if applicable) any information, data, text and / or other materials that you have provided to and stored and made accessible in your Social Networking Website account so that it is available on and through Jyppzer via your account and your profile page. Subject to the privacy settings that you have set with the Social Networking Website account you use to access Jyppzer, personally identifiable information that you post to that Social Networking Website may be displayed on My Account. You acknowledge that your relationship with Social Networking Website is governed solely by your agreement with those Social Networking Website and we disclaim any liability for personally identifiable information that may be provided to us by a Social Networking Site in violation of the privacy settings that you have set with that Social Networking Website account.\n" +
            "\n" +
            "Subject to your compliance of these Terms, we grant you a limited, non-exclusive, non-transferable, non-sub-licensable license to access and make personal and non-commercial use of the Service. This license does not include any resale or commercial use of any part of the Service, or its contents; any collection and use of any book listings, descriptions, reviews or other material included in the Service; any derivative use of any part of the Service or its contents; any downloading, copying, or other use of account information for the benefit of any third party; or any use of data mining, robots, or similar data gathering and extraction tools. \n" +
            "\n" +
            "All rights not expressly granted to you in these Terms are reserved and retained by us or our licensors, suppliers, publishers, rights-holders, or other content providers. No part of the Service may be reproduced, duplicated, copied, sold, resold, visited, or otherwise exploited for any commercial purpose without our express written consent. You may not frame or utilize framing techniques to enclose any trademark, logo, or other proprietary information (including images, text, page layout, or form) of Jyppzer without our express written consent. \n" +
            "\n" +
            "Needless to say, the licenses granted by us automatically terminates if you do not comply with these Terms. \n" +
            "\n" +
            "In order to protect our Members from unsolicited advertising or solicitation, Jyppzer reserves the right to restrict the number of communications that a Member may send to other Members in any 24-hour period to a number that Jyppzer deems appropriate in its sole discretion. s\n" +
            "\n" +
            "There may be scheduled as well unscheduled service interruptions and you acknowledge that Jyppzer will not be liable for any interruption of the Service, delay or failure to perform.\n" +
            "\n" +
            "You are solely responsible for your interactions with other Jyppzer Users. We have the right, but not an obligation, to monitor disputes between you and other Users. Jyppzer shall have no liability for your interactions with other Users, or for any User’s action or inaction. " +
            " \n" +
            "\n" +
            "(3) User Content\n" +
            "\n" +
            "Some areas of the Service may allow Users to upload, publish, display, link to or otherwise make available (hereinafter, \"post\") reviews, comments, questions, highlights, and other information including Users’ names, voices and likenesses (\"User Content\"). You are solely responsible for your User Content. \n" +
            "\n" +
            "You agree not to post User Content that is illegal, obscene, threatening, defamatory, invasive of privacy, infringing of intellectual property rights (including publicity rights), or otherwise injurious to third parties or objectionable, and does not consist of or contain software viruses, political campaigning, commercial solicitation, chain letters, mass mailings, or any form of \"spam\" or unsolicited commercial electronic messages. You shall not use a false e-mail address, impersonate any person or entity, or otherwise mislead as to the origin of content. You hereby represent that you are the owner of all the copyright rights with respect to, or that you have the legal right to post, your User Content, and that you have the power to grant the license granted below. Jyppzer reserves the right to monitor, reject and/or remove any User Content at any time. For example, Jyppzer may, but is not obligated to, reject and/or remove any User Content that Jyppzer believes, in its sole discretion, violates these provisions. \n" +
            "\n" +
            "Jyppzer takes no responsibility and assumes no liability for any User Content that you or any other Users or third parties post or send over the Service. You understand and agree that any loss or damage of any kind that occurs as a result of the use of any User Content that you post is solely your responsibility. Jyppzer is not responsible for any public display or misuse of your User Content. You understand and acknowledge that you may be exposed to User Content that is inaccurate, offensive, indecent, or objectionable, and you agree that Jyppzer shall not be liable for any damages you allege to incur as a result of such User Content. Jyppzer may provide tools for you to remove some User Content, but does not guarantee that all or any User Content will be removable.\n" +
            "\n" +
            "(4) License Grant\n" +
            "\n" +
            "By posting any User Content on the Service, you expressly grant to Jyppzer a nonexclusive, royalty-free, perpetual, irrevocable, and fully sub-licensable right to use, reproduce, modify, adapt, publish, perform, translate, create derivative works from, distribute, and display such content throughout the world in any media. You represent and warrant that you own or otherwise control all of the rights to the content that you post; that the content is accurate; that use of the content you supply does not violate this policy and will not cause injury to any person or entity; and that you will indemnify Jyppzer for all claims resulting from content you supply. \n" +
            "\n" +
            "(5) Our Proprietary Rights\n" +
            "\n" +
            "Except for your User Content, the Service and all materials therein or transferred thereby, including, without limitation, software, images, text, graphics, illustrations, logos, patents, trademarks, service marks, copyrights, photographs, audio, videos, music, and User Content (the \"Jyppzer Content\"), and all intellectual property Rights related thereto, are the exclusive property of Jyppzer and its licensors. Except as explicitly provided herein, nothing in these Terms shall be deemed to create a license in or under any such intellectual property Rights, and you agree not to sell, license, rent, modify, distribute, copy, reproduce, transmit, publicly display, publicly perform, publish, adapt, edit or create derivative works from any materials or content accessible on the Service. Use of the Jyppzer Content or materials on the Service for any purpose not expressly permitted by these Terms is strictly prohibited.\n" +
            "\n" +
            "You may choose to or we may invite you to submit comments or ideas about the Service, including without limitation about how to improve the Service or our products (\"Ideas\"). By submitting any Idea, you agree that your disclosure is gratuitous, unsolicited and without restriction and will not place Jyppzer under any fiduciary or other obligation, and that we are free to use the Idea without any additional compensation to you, and/or to disclose the Idea on a non-confidential basis or otherwise to anyone. You further acknowledge that, by acceptance of your submission, Jyppzer does not waive any rights to use similar or related ideas previously known to Jyppzer, or developed by its employees, or obtained from sources other than you.\n" +
            "\n" +
            "(6) Paid Services\n" +
            "\n" +
            "Billing Policies.\u00a0Certain aspects of the Service may be provided for a fee or other charge. These fees and charges, if any, are described on Jyppzer. If you elect to use paid aspects of the Service, you agree to the pricing, payment and billing policies applicable to such fees and charges, posted on Jyppzer. Jyppzer may add new services for additional fees and charges, or amend fees and charges for existing services, at any time in its sole discretion.\n" +
            "\n" +
            "No Refunds.\u00a0You may cancel your Jyppzer Account at any time; however, there are no refunds for cancellation. In the event that Jyppzer suspends or terminates your Jyppzer Account or these Terms, you understand and agree that you shall receive no refund or exchange for any unused time on a subscription, any license or subscription fees for any portion of the Service, any content or data associated with your Jyppzer Account, or for anything else. You acknowledge that Jyppzer has the perpetual and irrevocable right to delete any or all of your content and data from Jyppzer's servers and from the Service, whether intentionally or unintentionally, and for any reason or no reason, without any liability of any kind to you or any other party.\n" +
            "\n" +
            "(7) Copyright Complaints\n" +
            "\n" +
            "If you believe that your copyrighted work has been copied in a way that constitutes copyright infringement and is accessible via the Service, please send us the following information:\u00a0\n" +
            "(a) An electronic or physical signature of a person authorized to act on behalf of the copyright owner: \n" +
            "(b) A description of the copyrighted work that you claim has been infringed upon;\n" +
            "(c) A description of the material that is claimed to be infringing and where it is located on the Service;\n" +
            "(d) Your complete contact details including contact number and e-mail address;\n" +
            "(e) A statement that you have a good faith belief that use of the material in the manner complained of is not authorized by the copyright owner, its agent, or law; and\n" +
            "(f) A statement, made under penalty of perjury, that the above information is accurate, and that you are the copyright owner or are authorized to act on behalf of the owner.\n" +
            "\n" +
            "Jyppzer’ Copyright Attorney / Agent for notice of claims of copyright infringement can be reached as follows:\n" +
            "\n" +
            "Copyright Authority: Jyppzer\n" +
            "Attn: Alex Sample\n" +
            "Address: 1 Sample Street, Sample Town – 000 000, Sample State\n" +
            "E-mail address: contact@company.example\n" +
            "\n" +
            "Please note that this procedure is exclusively for notifying Jyppzer and its affiliates that your copyrighted material has been infringed. \n" +
            "\n" +
            "(8) Third-Party Websites, Advertisers or Services\n" +
            "\n" +
            "Jyppzer may contain links to third-party websites, advertisers, or services that are not owned or controlled by Jyppzer. Jyppzer has no control over, and assumes no responsibility for, the content, privacy policies, or practices of any third party websites or services. If you access a third party website from Jyppzer, you do so at your own risk, and you understand that these Terms and Jyppzer’ Privacy Policy do not apply to your use of such sites. You expressly relieve Jyppzer from any and all liability arising from your use of any third-party website or services or third party owned content.\n" +
            "\n" +
            "Additionally, your dealings with or participation in promotions of advertisers found on Jyppzer, including payment and delivery of goods, and any other terms (such as warranties) are solely between you and such advertisers. You agree that Jyppzer shall not be responsible for any loss or damage of any sort relating to your dealings with such advertisers.\n" +
            "\n" +
            "We encourage you to be aware of when you leave the Service, and to read the terms and conditions and privacy policy of any third-party website or service that you visit.\n" +
            "\n" +
            "(9) Privacy\n" +
            "\n" +
            "We view protection of your privacy as a very important principle. We shall store and process your personal information on computers that are protected by physical as well as reasonable technological security measures and procedures in accordance with Information Technology Act 2000 and rules there under. You are advised to access and review our present Privacy Policy. If you object to your personal information being transferred or used in this way, please do not use Jyppzer.\n" +
            "\n" +
            "Jyppzer and its affiliates may share / sell / transfer / license / covey some or all of your personal information with another business entity should Jyppzer (or its assets) plan to merge with or are acquired by that business entity, or re-organization, amalgamation, restructuring of business or for any other reason whatsoever. Should such a transaction or situation occur, the other business entity or the new combined entity will be required to follow the privacy policy with respect to your personal information. Once you provide your information to Jyppzer, you provide such information to Jyppzer and its affiliate and Jyppzer and its affiliate may use such information to provide you various services with respect to your transaction whether such transaction are conducted on Jyppzer or with third party merchant's or third party merchant's website. \n" +
            "\n" +
            "(10) Termination \n" +
            "\n" +
            "Jyppzer may terminate, suspend, or otherwise refuse to permit your access to the Service without notice and liability for any reason, with or without notice, which may result in the forfeiture and destruction of all information associated with your Account. If you wish to terminate your account, you may do so by following the instructions on the Site / App. Any fees paid hereunder are non-refundable. All provisions of these Terms which by their nature should survive termination shall survive termination, including, without limitation, ownership provisions, warranty disclaimers, indemnity and limitations of liability.\n" +
            "\n" +
            "(11) Indemnity\n" +
            "\n" +
            "You shall defend, indemnify, and hold harmless Jyppzer, its affiliates and each of its and its affiliates' employees, contractors, directors, suppliers and representatives from all losses, costs, actions, claims, damages, expenses (including reasonable attorney's fees) or liabilities, that arise from or relate to your use or misuse of, or access to, the Site, App, Service, Content or otherwise from your User Submissions, violation of these Terms, or infringement by you, or any third party using your Account, of any intellectual property or other right of any person or entity (save to the extent that a court of competent jurisdiction holds that such claim arose due to an act or omission of Jyppzer). Jyppzer reserves the right to assume the exclusive defense and control of any matter otherwise subject to indemnification by you, in which event you will assist and cooperate with Jyppzer in asserting any available defenses." +
            "    \n" +
            "\n" +
            "(12) Disclaimers of Warranties and Limitation of Liability\n" +
            "\n" +
            "The disclaimers and limitations on liability in this section apply to the maximum extent allowable under applicable law. Nothing in this section is intended to limit any rights you have which may not be lawfully limited.\n" +
            "\n" +
            "You are solely responsible for your interactions with other Jyppzer Users or other parties and we are not responsible for the activities, omissions, or other conduct, whether online or offline, of any third parties, including other Jyppzer Users. We are not responsible for any incorrect, inaccurate, or unlawful content (including any information in My Profile) posted on Jyppzer, whether caused by Users or by any of the equipment or programming associated with or utilized in Jyppzer. We assume no responsibility for any error, omission, interruption, deletion, defect, delay in operation or transmission, communications line failure, theft or destruction or unauthorized access to, or alteration of, any communication with any third parties, including other Jyppzer Users. We are not responsible for any problems or technical malfunction of any hardware and software due to technical problems on the Internet or on Jyppzer or combination thereof, including any injury or damage to any Jyppzer Users or to any person's computer related to or resulting from participation or downloading materials in connection with Jyppzer. \n" +
            "\n" +
            "Under no circumstances is Jyppzer responsible for any loss or damage resulting from the use of Jyppzer or from any content posted on Jyppzer or transmitted to Jyppzer Users, or any interactions between Jyppzer Users, whether online or offline.\n" +
            "\n" +
            "Jyppzer is provided \"as-is\" and as available. We expressly disclaim any warranties and conditions of any kind, whether express or implied, including the warranties or conditions of merchantability, fitness for a particular purpose, title, quiet enjoyment, accuracy, or non-infringement. We make no warranty that: (1) Jyppzer will meet your requirements; (2) Jyppzer will be available on an uninterrupted, timely, secure, or error-free basis; or (3) the results that may be obtained from the use of Jyppzer will be accurate or reliable. \n" +
            "\n" +
            "You hereby release Jyppzer and its affiliates, directors, representatives, etc. from any and all claims, demands, and losses, damages, rights, claims, and actions of any kind that are either directly or indirectly related to or arises from: (1) the actions, content, or data of third parties (including, advertisers and other Users) (2) your participation in any offline events.\n" +
            "\n" +
            "In no event shall the Jyppzer be liable to you or any third party for any lost profit or any indirect, consequential, exemplary, incidental, special, or punitive damages arising from your use of Jyppzer, even if we have been advised of the possibility of such damages. Notwithstanding anything to the contrary contained herein, where permitted by applicable law, you agree that the Jyppzer liability to you for any damages arising from or related to your use of Jyppzer (for any cause whatsoever and regardless of the form of the action), will at all times be limited to INR 1,000 (Rupees one thousand only).\n" +
            "\n" +
            "(13) Assignment\u00a0\n" +
            "\n" +
            "This Agreement, and any rights and licenses granted hereunder, shall not be transferred or assigned by you, but may be assigned by Jyppzer, without restriction.\n" +
            "\n" +
            "(14) No Waiver\u00a0\n" +
            "\n" +
            "No waiver of any term of these Terms shall be deemed a further or continuing waiver of such term or any other term, and Jyppzer's failure to assert any right or provision under these Terms shall not constitute a waiver of such right or provision.\n" +
            "\n" +
            "(15) Notices \n" +
            "\n" +
            "All notices and communications shall be in writing, in English and shall deemed given (a) if delivered personally or by commercial messenger or courier service or mailed by registered or certified post (return receipt requested) or (b) sent via e-mail communication (with acknowledgment of complete transmission) to the following address:\n" +
            "\n" +
            "If to Jyppzer, by e-mail at contact@company.example or at the address posted on the Website.\n" +
            "If to a registered User, by e-mail at the address specified while registering or address available on My Account.\n" +
            "\n" +
            "Notice shall be deemed to have been served 48 hours after it has been sent, dispatched, displayed, as the case may be, unless, where notice has been sent by e-mail, it comes to the knowledge of the sending party, that the e-mail address is invalid.\n" +
            "\n" +
            "(16) Applicable Law\n" +
            "\n" +
            "Terms of Use shall be governed by and interpreted and construed in accordance with the laws of India without reference to conflict of laws principles. The place of jurisdiction for disputes arising in relation hereto shall be subject to the exclusive jurisdictions of the courts in Mumbai, Maharashtra, India. \n" +
            "\n" +
            "Contact Us: Please contact us for any questions or comments regarding Jyppzer.\n" +
            "\n" +
            "";
    /**
     * About text, kept as a single string. It opens with a line break, uses two different bullet
     * characters and contains a literal <b> tag. Shown as plain text, the tag appears exactly as
     * written. Passed through an HTML parser, the tag makes the text bold, but the line breaks
     * then count as ordinary whitespace and the lines run together. The display path therefore
     * decides which form looks right. Like the terms text, it is folded into one constant at
     * compile time.
     */
    String ABOUT_JYPPZER= "\n" +
            "Jyppzer is India's first Life Skill development app. Our goal is to empower parents to contribute to their child’s holistic development using play-way and experiential learning approach. Our content is developed by child development experts based on neuroscience.\n" +
            "\n" +
            "• 500+ age-appropriate activities and games\n" +
            "● Using simple house hold material\n" +
            "● Bitesize Videos\n" +
            "● Focus on Life Skills, Growth Mindset, STEAM, Human Values and Mindfulness\n" +
            "● AI Based Progress Report (Cognitive, socio-emotional, language, physical, multiple intelligences)\n" +
            "● Promotes Parent-Child Bonding\n" +
            "● For age group 0-12 years\n" +
            " \n" +
            "<b>Jyppzer is certified by:</b>\n" +
            "1.      Early Childhood Association (ECA)\n" +
            "2.      Association for Primary Education & Research (APER)\n" +
            "3.      Department for Promotion of Industry and Internal Trade (DPIIT) – Government of India \n";
    /**
     * Only the key text is fixed here, not the type or range of the value stored under it, so the
     * code that writes this entry and the code that reads it must agree on both.
     */
    String NAVIGATE_TO = "navigate_to";
    /**
     * Key text for a toolbar header entry; changing this text changes which entry is written and
     * read, so every writer and reader is rebuilt against the new text together.
     */
    String TOOLBAR_HEADER = "toolbar_header";
    /**
     * The key text is the single generic word token, so any code that stores something under that
     * literal text in the same container shares this entry with it.
     */
    String TOKEN = "token";
    /**
     * Differs from REG_USER only in its text, so the two keys address separate entries and writing
     * one never overwrites the other.
     */
    String LOGIN_USER = "login_user";


    //constants for notoification..

    String NOTIFICATION_INTENT = "screen_to_be_opened_from_notification";
    /**
     * The key text is the short word time, unlike the long descriptive text of NOTIFICATION_INTENT
     * above; any other entry stored under the plain text time in the same container would land on
     * this one.
     */
    String NOTIFICATION_SCHEUDLED_TIME = "time";

    /**
     * Nested interfaces are implicitly public and static. Classes that implement AppConstants
     * inherit this member type, so inside their bodies the simple name Notification refers to it
     * and shadows any imported type with the same simple name; qualify the other type where both
     * are needed.
     */
    interface Notification {
        /**
         * Channel id is held as the text 101, a String and not an int, so it is compared with
         * equals and has to go wherever a String id is expected.
         */
        String JYPPZER_CHANNEL_ID = "101";
        /**
         * Channel name text, independent of the id above; the two strings can differ and can be
         * changed separately.
         */
        String JYPPZER_CHANNEL_NAME = "jyppzer_notification";

    }

    /**
     * Key for a notification type entry; it fixes the key name only, and the type codes stored
     * under it come from whichever caller writes them.
     */
    String NOTIFICATION_TYPE = "notification_type";
    /**
     * Integer marker equal to 1, the same number as STATUS_PENDING, ACTIVITY_STATUS_PERFORMED and
     * HEAD_TO_SINGLE_ACTIVITY. A bare 1 read from storage cannot show which of these it stands
     * for, so it is interpreted only against the field it was read from.
     */
    int NOTIFICATION_READED = 1;

    //cateory
    String CATEGORY_ID = "category_id";
    /**
     * Category and sub-category ids travel under two separate keys, so an entry written under one
     * is never read back through the other.
     */
    String SUB_CATEGORY_ID = "sub_category_id";
    /**
     * Activity name and activity id likewise use separate keys; a reader that needs both has to
     * fetch each one.
     */
    String ACTIVITY_NAME = "activity_name";
    String ACTIVITY_ID = "activity_id";

    //constants in notification..
    String NOTIFICATION_FROM = "notification_from";


    //navigation constants for above..
    int HEAD_TO_SINGLE_ACTIVITY = 1;
    /**
     * Together with HEAD_TO_SINGLE_ACTIVITY above, the navigation codes run 1, 2, 3 and 4 with no
     * 0. An int that was never set, which Java defaults to 0, therefore matches none of them and
     * falls through to whatever default branch the caller has.
     */
    int HEAD_TO_ACTIVITY_LISTING = 2;
    int HEAD_TO_PENDING_APPROVALS = 3;
    /**
     * Highest navigation code. A new target needs an unused number such as 5 to stay distinct
     * within this group.
     */
    int HEAD_TO_CHECKLIST = 4;

    //activity status
    int ACTIVITY_STATUS_NEW = 0;
    /**
     * The activity states are declared out of numeric order: NEW is 0, PERFORMED 1, PENDING 2 and
     * SCHEDULED 3. Numeric comparisons follow these numbers, not the order of declaration; for
     * example, PENDING > PERFORMED is true because 2 > 1, even though PENDING is listed first.
     */
    int ACTIVITY_STATUS_PENDING = 2;
    int ACTIVITY_STATUS_PERFORMED = 1;
    /**
     * SCHEDULED is the highest activity code, 3, and equals STATUS_SCHEDULE below, but the two
     * scales disagree elsewhere, so a value must not be carried from one scale to the other by its
     * number.
     */
    int ACTIVITY_STATUS_SCHEDULED = 3;

    //status of notfication
    int STATUS_PENDING = 1;
    /**
     * Notification states use a scale of their own, 0 through 6 with no gaps or repeats, counting
     * STATUS_PENDING above. It does not match the activity scale: 2 means COMPLETE here but
     * PENDING there, and 1 means PENDING here but PERFORMED there, so a code is read with the
     * scale it was written with.
     */
    int STATUS_COMPLETE = 2;
    int STATUS_SCHEDULE = 3;
    /**
     * UNTOUCH is 0, the default value of an unset int, so a status field that was never assigned
     * reads as this state without any explicit write.
     */
    int STATUS_UNTOUCH = 0;
    /**
     * PERFORMING, FINISHED and CHECKLIST extend the scale to 4, 5 and 6; a new state needs an
     * unused number such as 7 to stay distinct.
     */
    int STATUS_PERFORMING = 4;
    int STATUS_FINISHED = 5;
    int STATUS_CHECKLIST = 6;
    /**
     * Key for a stored playback position entry; the unit of the value kept under it is set by
     * whoever writes it, not here.
     */
    String CURRENT_VIDEO_POSITION = "current_video_position";

    /**
     * Names that address a local database, one of its tables and its columns. Changing any text
     * here makes code look for a differently named database, table or column, so rows already
     * stored under the old names would no longer be reached through these constants.
     */
    interface LocalTable {
        /**
         * Table name text, separate from the database name below; one database can hold this table
         * beside others, and each is addressed by its own name.
         */
        String LOCAL_TABLE_NAME = "download_activity";
        String DATABASE_NAME = "Jyppzer";
        String COLUMN_ACTIVITY_ID = "column_activity_id";
        /**
         * Column for the stored activity data. It is paired with the activity id column above, and
         * the guardian and child columns identify whose copy a row is.
         */
        String COLUMN_DATA ="column_data" ;
        String COLUMN_GUARDIAN_ID = "column_guardian_id";
        /**
         * The child column text is columnChild, in a different style from the other column names,
         * so any query written by hand has to use this exact text or the constant itself.
         */
        String COLUMN_CHILD_ID = "columnChild";
    }

    //skill listing
    boolean FOR_SUBSKILLS = true;
    /**
     * Two named values of one boolean: FOR_SUBSKILLS above is true and this one is false. A
     * parameter that takes either can carry only these two meanings, and !FOR_SUBSKILLS has the
     * same value as this constant.
     */
    boolean FOR_ALL_ACTIVITES=false;

    /**
     * Keys for two separate URL entries; each is stored and read on its own, so one can be present
     * while the other is missing.
     */
    String VIDEO_URL="video_url";
    String SRT_URL="srt_url";

    /**
     * Holds the text false as a String, not a boolean. It equals String.valueOf(false), and
     * Boolean.parseBoolean turns it into the boolean false.
     */
    String Profile = "false";

    /**
     * Key for a list entry; the element type of the list is fixed by whoever writes it, not by
     * this constant.
     */
    String VIDEO_LIST = "video_list";

    /**
     * Integer code 1001, well apart from the other ints in this interface, which all lie between 0
     * and 6, so it cannot be confused with any of them.
     */
    int CHECK_PERMISSION = 1001;



    /**
     * Sign-in related codes reuse small numbers: this one and PIN_VERIFY are 1, and the two that
     * follow are 0 and 1. They are distinct only within their own check. A switch that mixed them
     * would have duplicate case labels, and Java rejects that at compile time.
     */
    int LOGIN_FORGET_PASSWORD =1;
    /**
     * The next two codes separate signing in, 0, from signing up, 1; the same pair of numbers
     * reappears in the registration types below.
     */
    int GOOGLE_SIGN_IN = 0;
    int GOOGLE_SIGN_UP = 1;
    /**
     * Keys for one activity's data and for its sub-activities; the two entries are independent, so
     * a reader gets one without the other unless both were written.
     */
    String SINGLE_ACTIVITY_DATA="single_activity_data";
    String SUB_ACTIVITIES = "sub_activities";
    /**
     * Equal to 1, the same number as LOGIN_FORGET_PASSWORD, so a check that has to tell them apart
     * needs some context other than the number.
     */
    int PIN_VERIFY = 1;


    /**
     * print view
     */
    String PRINTABLE_VIEW_DATA="printable_view_data";
    /**
     * Keys for printable content, its data type and its file name. The three are written and read
     * separately, so a reader that expects all three depends on the writer having set each one.
     */
    String PRINTABLE_VIEW_DATA_TYPE="printable_view_data_type";
    String PRINTABLE_VIEW_FILE_NAME="printable_view_file_name";
    /**
     * A value text rather than a key. It is compared by content, so it has to match exactly what
     * the reader checks for, including case.
     */
    String GENERAL="general";

    /**
     * Registration types 0, 1 and 2. The plain type is 0, so an unset int field reads as the plain
     * type by default.
     */
    int  NORMAL_REGISTER_LOGIN_TYPE=0;
    int  GOOGLE_REGISER_LOGIN_TYPE=1;
    int  FACEBOOK_REGISTER_LOGIN_TYPE=2;

    /**
     * Keys for the sign-up details: type, mobile, email, name and password. Each entry is
     * separate, so a partly filled form leaves the other entries absent.
     */
    String SIGN_REG_TYPE="reg_type";
    String SIGN_MOB="sign_mob";
    /**
     * The key text is sing_email, not the field name, so any code that reads this entry by literal
     * text has to use that exact spelling; using the constant avoids a mismatch.
     */
    String SIGN_EMAIL="sing_email";
    String SIGN_NAME="sign_name";
    String SIGN_PASSWORD="sign_pass";
    /**
     * Key for a profile picture URL entry, kept apart from the sign-up keys above.
     */
    String PROFILE_PIC_URL="profile_pic_url";

    /**
     * Key with a long descriptive text, which makes an accidental clash with another entry's key
     * unlikely.
     */
    String PREVIOUS_FRAGMENT = "previous_fragment_for_back_stacking";

    /**
     * Only platform type code here, and it is 0, the same as an unset int, so a missing value
     * reads as this type.
     */
    int TYPE_ANDROID=0;
    /**
     * Key for a stored seek bar progress entry; its scale comes from whichever code writes it.
     */
    String SEEKBAR_PROGRESS="seekbar_progress";

    /**
     * A value text, in_app, rather than a key; compare it with equals when checking where a
     * request came from.
     */
    String FROM_IN_APP="in_app";
    String NOTIFICATION_DATA="notification_data";
    /**
     * Equal to 1, the same number as NOTIFICATION_READED and HEAD_TO_SINGLE_ACTIVITY, so it has
     * meaning only next to the key it was read from.
     */
    int ACTIVITY_FROM_NOTIFICATION=1;
    /**
     * Key for a flag entry. The constant fixes only the name, and the type of the stored flag is
     * set by the code that writes it.
     */
    String IS_NOTIFICATION_EXECUTED="is_notification_executed";
    /**
     * Equal to 0, the default of an unset int, so an int that was never assigned compares equal to
     * it.
     */
    int Not_Data=0;



    /**
     * Enter and exit times are kept under separate keys, so one can be stored while the other is
     * still missing.
     */
    String ENTER_TIME = "enter_time";
    String EXIT_TIME = "exit_time";
    /**
     * Unlike the snake-case keys, this text contains spaces and is compared or shown exactly as
     * written.
     */
    String APP_NOT_USED="app not used";
    String count = "";
    /**
     * Activity type texts: this one is text and ACTIVITY_VIDEO_TYPE is video, so a type check
     * compares against one of these two strings.
     */
    String ACTIVITY_TEXT_TYPE = "text";
    String FIRST_TIME_APP_OPENED = "first_time_app_opened";
    /**
     * Same text as FILE_VIDEO below. Both are constants and therefore the same interned string, so
     * a check against either one accepts the other's value.
     */
    String ACTIVITY_VIDEO_TYPE = "video";
    String CURRENT_CHILD = "current_child";
    /**
     * Human-readable message in fixed English text, shown exactly as written wherever it is used.
     */
    String NO_INTERNET = "Check internet connection";
    String NO_ACTIVITIES_PERFORMED = "no activities performed";
    /**
     * Key text for a flag or source marker; only the name is fixed here.
     */
    String FROM_SERVER = "from_server";

    /**
     * File type texts image, video and document; video equals ACTIVITY_VIDEO_TYPE, so the two sets
     * overlap on that value.
     */
    String FILE_IMAGE = "image";
    String FILE_VIDEO = "video";
    String FILE_DOC = "document";

    /**
     * Text of a cancel action for downloads; whatever matches against it has to use exactly
     * action_cancel.
     */
    String DOWNLOAD_CANCEL = "action_cancel";
}
