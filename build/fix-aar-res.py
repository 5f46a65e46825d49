#!/usr/bin/env python3
"""Textual fix-ups of an unpacked AAR's res/ folder so that Debian's aapt v1 (Android 10
framework) compiles it: usage fix-aar-res.py RES_DIR FRAMEWORK_ATTRS_FILE."""
import os
import re
import sys

res, attrs_file = sys.argv[1], sys.argv[2]
framework = set(open(attrs_file).read().split())


def local_attr(m):
    name = m.group(1)
    return m.group(0) if name in framework else '<attr name="android_%s"' % name


for folder in os.listdir(res):
    path = os.path.join(res, folder)
    for f in os.listdir(path):
        if not f.endswith('.xml'):
            continue
        p = os.path.join(path, f)
        s = orig = open(p, encoding='utf-8').read()
        if folder.startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
            missing = set(re.findall(r'<attr name="android:([A-Za-z_]+)"', s)) - framework
            if missing:
                s = re.sub(r'<attr name="android:([A-Za-z_]+)"', local_attr, s)
                defs = ''.join('<attr name="android_%s" format="float"/>' % n for n in sorted(missing))
                s = re.sub(r'(<resources[^>]*>)', r'\1' + defs, s, count=1)
        else:
            # attributes of newer platforms in layouts, drawables and other files outside values/ are dropped
            s = re.sub(r'\s+android:(%s)="[^"]*"' % '|'.join(['lStar']), '', s)
            if folder.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
        if s != orig:
            open(p, 'w', encoding='utf-8').write(s)
